/*
 * Describes one product in a cart item: its code, quantity, integer price and freebie flag.
 */
package com.velrevex.tallatro.model.network.model

data class TallatroCartItemProduct(
    val code: String,
    val quantity: Int,
    val price: Int,
    val promotionalFreebie: Boolean
)
