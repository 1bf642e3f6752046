// Stands in for the payment sheet's bottom sheet state under the name app.ui3.DetailState (see sheetstate.DetailState).
package app.ui3

typealias DetailState = sheetstate.DetailState
