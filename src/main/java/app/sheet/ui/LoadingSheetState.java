/*
 * IconResources subtype without fields, exposed as the INSTANCE singleton.
 */
package app.sheet.ui;

public final class LoadingSheetState extends IconResources {

    public static final LoadingSheetState INSTANCE = new LoadingSheetState();
}
