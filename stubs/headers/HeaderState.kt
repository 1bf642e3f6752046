// Stands in for the payment sheet's view model (Ob.c_2) under the name headers.HeaderState that compiled restart lambdas cast it to.
package headers

/** The payment sheet's view model as the sheet column's restart lambda takes it; Ob.c_2 is one. */
interface HeaderState
