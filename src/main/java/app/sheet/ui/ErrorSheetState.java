/*
 * IconResources subtype with no fields, reached through its INSTANCE singleton.
 */
package app.sheet.ui;

public final class ErrorSheetState extends IconResources {

    public static final ErrorSheetState INSTANCE = new ErrorSheetState();
}
