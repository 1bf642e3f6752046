// Stands in for the payment sheet's view binding of its primary button container under the name bindings.ButtonBinding
// (CaseDispatcher kind 8, the button's AndroidViewBinding update, receives it): it is the binding the first commit's
// ContentLambda2 kind 1 (that AndroidViewBinding's factory) inflates, app.payment.databinding.PrimaryButtonContainerBinding.
package bindings

typealias ButtonBinding = app.payment.databinding.PrimaryButtonContainerBinding
