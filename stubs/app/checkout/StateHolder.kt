// Stands in for a payment SDK state holder (minified as app.checkout.StateHolder): whether its flow has completed.
package app.checkout

class StateHolder {
    var completed: Boolean = false
}
