// Stands in for the payment sheet's view model (Ob.c_2) under the name products.ProductCategory that the first commit's
// app/ui/DeferredContent (kind 3, the restart of CategoryGrid.SheetContent) casts it to.
package products

/** The payment sheet's view model as the sheet content's restart lambda takes it; Ob.c_2 is one. */
interface ProductCategory
