package app.callbacks

/** Hands its value on to [callback]. */
@Suppress("UNCHECKED_CAST")
class ForwardingLambda(private val callback: Function1<*, *>?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (callback as Function1<Any?, Any?>?)?.invoke(p1)
    }
}
