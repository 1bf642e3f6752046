/*
 * Integer price totals split by cost type, with tax held as TaxBreakdown.
 */
package com.velrevex.tallatro.model.network.model.store

data class TallatroPriceBreakdown(
    val total: Int,
    val shippingCost: Int,
    val ecpShippingCost: Int,
    val otcCost: Int,
    val contactLensCost: Int,
    val tax: TaxBreakdown,
)
