/*
 * Groups a cart's items into one list, and an order carries one cart.
 */
package com.velrevex.tallatro.model.network.model

data class TallatroCart(
    val items: List<TallatroCartItem>
)
