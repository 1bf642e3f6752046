/*
 * IconResources subtype carrying one SheetHandler, fixed when constructed.
 */
package app.sheet.ui;

import handlers.SheetHandler;

public final class HandlerSheetState extends IconResources {

    public final SheetHandler handler;

    public HandlerSheetState(SheetHandler handler) {
        this.handler = handler;
    }
}
