/*
 * IconResources subtype with no data, shared through the INSTANCE singleton.
 */
package app.sheet.ui;

public final class ClosedSheetState extends IconResources {

    public static final ClosedSheetState INSTANCE = new ClosedSheetState();
}
