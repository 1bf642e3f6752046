package app.nav.screens

/**
 * The payment option that the checkout's list rows, selection callbacks and effects hand on to
 * each other. The first commit reads none of its members; it only passes it along.
 */
open class PaymentRequest : payments.PaymentRequest()
