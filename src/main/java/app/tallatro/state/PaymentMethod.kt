/*
 * Holds a payment method's image string and display name.
 */
package app.tallatro.state

data class PaymentMethod(
    val image: String,
    val displayName: String)
