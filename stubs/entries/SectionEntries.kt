// Stands in for the payment sheet's mandate text state (zb.c_2) under the name entries.SectionEntries that the first
// commit's app/ui/DeferredContent (kind 3, the restart of CategoryGrid.SheetContent) casts it to.
package entries

/** The mandate text state as the sheet content's restart lambda takes it; zb.c_2 is one. */
interface SectionEntries
