package app.dispatch2

import app.payment.PaymentMethodsState

/** Holds the payment methods state whose actions the task dispatcher sends. */
internal interface Holder {
    val actions: PaymentMethodsState
}
