// Stands in for the merged lambda class under the minified name Bc.V_2 (a kind and two captured values): it is the first
// commit's app.checkout.CaseDispatcher, whose kind 8 is what CategoryGrid.PrimaryButtonHost builds Bc.V_2(8, ...) for, the
// primary button's AndroidViewBinding update (the button view's MutableState, then the collected button UI state).
package Bc

typealias V_2 = app.checkout.CaseDispatcher
