/*
 * A data class that carries one orderId string and compares instances by it.
 */
package app.tallatro.event

data class AddToCartTallatro(
    val orderId: String
)
