// Stands in for a compiled click lambda of the payment sheet's rows (clicks.RowClickLambda): id 26 selects the row's payment method.
package clicks

class RowClickLambda(val id: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            26 -> (target as rowbutton.DisplayablePaymentMethod).onClick()
        }
        return Unit
    }
}
