// Stands in for the payment sheet's mandate text state (zb.c_2) under the name dialogs.DismissAction that compiled restart lambdas cast it to.
package dialogs

/** The mandate text state as the sheet column's restart lambda takes it; zb.c_2 is one. */
interface DismissAction
