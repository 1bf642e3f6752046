// Stands in for the payment SDK's saved payment details (a card or bank account of the wallet) under the name app.payment.ParcelOutputStream.
package app.payment

class ParcelOutputStream(private val reusable: Boolean) {
    /** Whether the details can be used again without collecting them anew. */
    fun isReusable(): Boolean = reusable
}
