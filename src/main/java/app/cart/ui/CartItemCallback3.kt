package app.cart.ui

/**
 * A two-argument callback handed on as it is, one kind for each place that wraps one (kind 4: the password form's
 * sign-in, app.flow4.ReplyLambda 1): both values go to [callback].
 */
class CartItemCallback3(private val kind: Int, private val callback: Function2<Any?, Any?, Any?>) : functions.ComposableLambda {
    override fun invoke(first: Any?, second: Any?): Any? = callback(first, second)
}
