/*
 * Field-free IconResources subtype, used through its single shared INSTANCE.
 */
package app.sheet.ui;

public final class HiddenSheetState extends IconResources {

    public static final HiddenSheetState INSTANCE = new HiddenSheetState();
}
