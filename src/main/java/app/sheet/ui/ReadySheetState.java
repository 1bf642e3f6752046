/*
 * Field-free IconResources subtype whose shared value is INSTANCE.
 */
package app.sheet.ui;

public final class ReadySheetState extends IconResources {

    public static final ReadySheetState INSTANCE = new ReadySheetState();
}
