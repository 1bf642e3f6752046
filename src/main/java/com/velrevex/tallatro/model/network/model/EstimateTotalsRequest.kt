/*
 * Carries a recipient's address, email and shipping choices for a totals estimate.
 */
package com.velrevex.tallatro.model.network.model

/**
 * Only the two names may be null; country falls back to "US" when no value is passed.
 */
data class EstimateTotalsRequest(
    val first_name: String?,
    val last_name: String?,
    val email: String,
    val street: List<String>,
    val state: String,
    val region: String,
    val city: String,
    val postal: String,
    val country: String = "US",
    val ecp_id: String,
    val shipping_selections: List<ShippingOption>
)
