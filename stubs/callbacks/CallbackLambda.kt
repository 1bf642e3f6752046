// Stands in for a compiled merged lambda of the payment form (callbacks.CallbackLambda): id 3 hands a selection made in the form on.
package callbacks

class CallbackLambda(val first: Any?, val second: Any?, val third: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            3 -> (third as rowbutton.SelectionHandler).select(p1)
        }
        return Unit
    }
}
