// Stands in for the payment sheet's view model (Ob.c_2) under the name screen.ScreenState that compiled restart lambdas cast it to.
package screen

/** The payment sheet's view model as the sheet body's restart lambda takes it; Ob.c_2 is one. */
interface ScreenState
