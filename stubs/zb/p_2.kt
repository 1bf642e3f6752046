// Stands in for the payment sheet's PaymentSelection.New.USBankAccount under its minified name zb.p_2 (zb's nested
// PaymentSelection classes run f_2..u_2 in name order; p falls among New's nested classes, just before New itself, zb.q).
// The first commit only casts the form arguments' draft selection to it (app.dispatch2.ActionDispatcher 3); no member is called.
package zb

class p_2
