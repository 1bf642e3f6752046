// Stand-in for the payment sheet's PaymentOptionsItem: one entry of the saved payment options row, with the selection it stands for.
package app.options

abstract class PaymentOptionsItem {
    open val selection: app.selection.Selection? get() = null
}

typealias SelectedPaymentOptionsItem = PaymentOptionsItem
