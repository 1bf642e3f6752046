/*
 * Bundles an order's id, raw status string, cart and shipping address; OrderStatus.from can turn
 * the status into an enum.
 */
package com.velrevex.tallatro.model.network.model

data class Order(
    val _id: String,
    val status: String,
    val cart: TallatroCart,
    val shippingAddress: ShippingAddress
)
