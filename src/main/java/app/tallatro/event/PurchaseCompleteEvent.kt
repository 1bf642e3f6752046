/*
 * Holds a nullable string; when null, toString prints paymentIntent=null.
 */
package app.tallatro.event

data class PurchaseCompleteEvent(
    val paymentIntent: String?
) {

    override fun toString(): String {
        return "PurchaseComplete(paymentIntent=$paymentIntent)"
    }
}
