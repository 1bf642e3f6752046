/*
 * Pairs a flag for whether a cart exists with that cart's data.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class CartOverview(
    @SerializedName("cart_exists") val cartExists: Boolean,
    @SerializedName("cart") val cart: Cart,
)
