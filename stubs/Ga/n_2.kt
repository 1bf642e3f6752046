// Stands in for the Google Pay launcher's state under its minified name Ga.n_2: its result (h), the intent paid (a), whether
// Google Pay is ready (p) and the payment method types offered (t).
package Ga

class n_2(
    @JvmField val h: Any?,
    @JvmField val a: Any? = null,
    @JvmField val p: Boolean = false,
    private val paymentMethodTypes: List<String> = emptyList(),
) {
    fun t(): List<String> = paymentMethodTypes
}
