// Stands in for the payment sheet's minified saved payment method entry (rb.l_2), as the composables pass it on: d tells
// whether it can be modified (when its details may be updated, or when it is a card of more than one network).
package rb

class l_2(@JvmField val networkCount: Int = 1) {
    fun d(canUpdateDetails: Boolean): Boolean = canUpdateDetails || networkCount > 1
}
