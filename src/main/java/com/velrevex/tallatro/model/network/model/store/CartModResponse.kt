/*
 * Holds a cart id, its shipping method and a nullable shipping address.
 */
package com.velrevex.tallatro.model.network.model.store

import com.velrevex.tallatro.model.network.model.ShippingAddress

data class CartModResponse(
    val _id: String,
    val shippingAddress: ShippingAddress?,
    val shippingMethod: ShippingMethod,
)
