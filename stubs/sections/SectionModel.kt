// Stands in for the payment sheet's wallets state (Kb.a0_2) under the name sections.SectionModel that the first commit's
// app/ui/DeferredContent (kind 3, the restart of CategoryGrid.SheetContent) casts it to.
package sections

/** The wallets state as the sheet content's restart lambda takes it; Kb.a0_2 is one. */
interface SectionModel
