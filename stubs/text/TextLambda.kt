// Stands in for a compiled lambda of the payment sheet (text.TextLambda): id 9 reads the status of an update-payment-method state.
package text

class TextLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        9 -> (p1 as updatepm.UpdateState).status
        else -> p1
    }
}
