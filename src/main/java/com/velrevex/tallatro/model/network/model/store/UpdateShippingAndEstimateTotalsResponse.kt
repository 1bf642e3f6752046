/*
 * Pairs an _id with the PriceBreakdown returned for the chosen shipping.
 */
package com.velrevex.tallatro.model.network.model.store

data class UpdateShippingAndEstimateTotalsResponse(
    val _id: String,
    val priceBreakdown: PriceBreakdown
)
