// Stand-in for the payment sheet's PaymentOptionsItem: one entry of the saved payment options row.
package app.options

abstract class PaymentOptionsItem
