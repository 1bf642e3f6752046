package com.velrevex.tallatro.model.network.model.store

/**
 * Shipping methods/options
 *
 */
data class ShippingOptionsResponse(
        val shippingMethodOption: String,
        val price: Int,
        val display: Boolean,
        val defaultShippingMethod: Boolean,
        val disabledReason: String,
        val isPracticeCoveringShipping: Boolean)
