/*
 * Wraps a list of OrderResponse entries held under the orders key.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class OrderHistoryResponse(
    @b_2("orders") val orders: List<OrderResponse>,
)
