/*
 * IconResources subtype wrapping a single SheetProvider, set once in the constructor.
 */
package app.sheet.ui;

import handlers.SheetProvider;

public final class ProviderSheetState extends IconResources {

    public final SheetProvider provider;

    public ProviderSheetState(SheetProvider provider) {
        this.provider = provider;
    }
}
