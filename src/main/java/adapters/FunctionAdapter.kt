package adapters

/** Hands its argument on to [function]; the lambda the cart screens build around a one-argument callback. [caseIndex] is the compiled lambda's case, kept as the caller passes it. */
class FunctionAdapter(private val function: Function1<*, *>?, private val caseIndex: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (function as (Any?) -> Any?)(value)
    }
}

/** [FunctionAdapter] under the name the cart's pages (the first commit's `CartTabContent`, cases 23 and 26-28) build it by. */
typealias ActionAdapter = FunctionAdapter
