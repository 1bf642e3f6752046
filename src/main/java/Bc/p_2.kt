// Bc.p_2 is the project's merged text lambda class app.checkout.CheckoutScreenContent (kinds 3 and 4, which draw the same:
// a dropdown item's text, as app.ui3.DropdownMenuItems builds them).
package Bc

typealias p_2 = app.checkout.CheckoutScreenContent
