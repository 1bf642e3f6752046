// Stands in for the payment sheet's wallet processing state (Kb.X_2) under the name sections.SectionOptions that the first
// commit's app/ui/DeferredContent (kind 3, the restart of CategoryGrid.SheetContent) casts it to.
package sections

/** The wallet processing state as the sheet content's restart lambda takes it; Kb.X_2 is one. */
interface SectionOptions
