/*
 * Order event that carries the clicked Order2 as its only payload.
 */
package app.tallatro.state

import app.state.OrderEvent

import app.orders.Order2

data class OnOrderClick(
    val order: Order2
): OrderEvent
