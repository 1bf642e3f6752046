/*
 * Represents one cart row for an eye, with its lens parameters, supply, shipping address and
 * products.
 */
package com.velrevex.tallatro.model.network.model

/**
 * packGroupName is the only mutable field, so it can be changed after construction.
 */
data class TallatroCartItem(
    val row: Int,
    val eye: String,
    val packGroupId: String,
    var packGroupName: String?,
    val lensParameters: LensParameters,
    val monthSupply: MonthSupply,
    val shippingAddress: ShippingAddress,
    val products: List<TallatroCartItemProduct>
)
