/*
 * IconResources subtype with no data and, unlike its siblings, no shared INSTANCE.
 */
package app.sheet.ui;

public final class EmptySheetState extends IconResources {
}
