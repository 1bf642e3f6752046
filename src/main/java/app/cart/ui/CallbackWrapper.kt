package app.cart.ui

/**
 * A one-argument callback handed on as it is, one kind for each place that wraps one (the store bar of
 * [NavigationLambda]'s kinds 2-6, 8 and the rest, the flow4 reply dialog's dismiss): the value goes to [callback].
 */
class CallbackWrapper(private val callback: Function1<Any?, Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
    }
}
