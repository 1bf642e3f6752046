/*
 * Wraps the list of TallatroOrder items carried by an orders response.
 */
package com.velrevex.tallatro.model.network.model

data class OrdersResponse(
    val orders: List<TallatroOrder>
)
