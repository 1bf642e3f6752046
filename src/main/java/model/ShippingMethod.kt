package model

import java.util.Currency

/**
 * A delivery option offered at checkout; [amount] is in the currency's minor units (1299 is 12.99).
 */
data class ShippingMethod(
    val name: String,
    val description: String?,
    val amount: Long,
    val currency: Currency
)
