// Stands in for a payment SDK state holding its current value.
package state

class PaymentState(val current: Any?)
