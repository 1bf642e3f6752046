// Stands in for the payment SDK's card cvc field controller (Link's CvcController) under the name app.dispatch3.KeyboardController:
// the wallet body and the card details form take it beside the expiry field's controller. The first commit calls none of its members.
package app.dispatch3

interface KeyboardController
