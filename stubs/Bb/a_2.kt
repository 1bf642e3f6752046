// Stands in for the payment sheet's FormArguments under its minified name Bb.a_2 (the one class of 20.47.3's
// paymentsheet.paymentdatacollection package, so its first name): the form arguments that the US bank account form's
// view-model arguments (Cb.Q_2) take fourth. The first commit only casts to it (app.dispatch2.ActionDispatcher 3); no member is called.
package Bb

class a_2
