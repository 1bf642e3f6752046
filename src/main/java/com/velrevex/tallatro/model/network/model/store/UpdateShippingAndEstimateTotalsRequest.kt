/*
 * Carries the chosen shipping method; isPOBox stays false unless the caller sets it.
 */
package com.velrevex.tallatro.model.network.model.store

data class UpdateShippingAndEstimateTotalsRequest(
    val shippingMethod: String,
    val isPOBox: Boolean = false
)
