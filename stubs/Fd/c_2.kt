// Stands in for the merged lambda class under the minified name Fd.c_2 (three captured values and a kind): it is the first
// commit's app.checkout3.ContentLambda2, whose kind 1 is what CategoryGrid.PrimaryButtonHost builds Fd.c_2(viewModel, context,
// buttonView, 1) for, the primary button's AndroidViewBinding factory (inflates stripe_fragment_primary_button_container,
// keeps the button in the MutableState it was given, styles it from the sheet's configuration).
package Fd

typealias c_2 = app.checkout3.ContentLambda2
