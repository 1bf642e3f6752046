/*
 * IconResources subtype holding no data, available as its INSTANCE singleton.
 */
package app.sheet.ui;

public final class SelectedSheetState extends IconResources {

    public static final SelectedSheetState INSTANCE = new SelectedSheetState();
}
