/*
 * Pairs an order id with nullable blockers and an optional scenario that defaults to null when it
 * is not passed.
 */
package com.velrevex.tallatro.model.network.model

data class OrderLinkResponse(
    val orderId: String,
    val orderBlockers: OrderBlockers?,
    val scenario: String? = null
)
