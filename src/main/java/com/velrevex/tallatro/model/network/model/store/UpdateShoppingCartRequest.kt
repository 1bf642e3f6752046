/*
 * Wraps the cart items in one request; pre_order_id defaults to null.
 */
package com.velrevex.tallatro.model.network.model.store

data class UpdateShoppingCartRequest(
    val pre_order_id: String? = null,
    val items: List<UpdateShoppingCartItem>,
)
