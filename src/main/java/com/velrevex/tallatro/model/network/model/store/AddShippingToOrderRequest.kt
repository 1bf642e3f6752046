/*
 * Holds a shipping address for an order; country defaults to "USA" when omitted.
 */
package com.velrevex.tallatro.model.network.model.store

data class AddShippingToOrderRequest(
    val name: String,
    val street: String,
    val line2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String = "USA",
)
