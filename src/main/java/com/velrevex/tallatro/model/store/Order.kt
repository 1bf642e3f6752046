/*
 * Mutable order state; a new order starts Normal, not a reorder, with no blocker.
 */
package com.velrevex.tallatro.model.store

data class Order(var orderId: String) {

    var isReorder: Boolean = false
    var scenario: OrderScenario = OrderScenario.Normal
    var blockerFirst: OrderBlocker = OrderBlocker.None

}
