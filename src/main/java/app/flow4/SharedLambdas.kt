package app.flow4

/** A click that runs [callback]. */
class SharedLambdas(private val kind: Int, private val callback: rd.a_2<Any?>) : rd.a_2<Any?> {
    override fun invoke(): Any? = callback.invoke()
}
