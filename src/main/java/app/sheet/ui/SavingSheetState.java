/*
 * IconResources subtype with no state, offered as one shared INSTANCE.
 */
package app.sheet.ui;

public final class SavingSheetState extends IconResources {

    public static final SavingSheetState INSTANCE = new SavingSheetState();
}
