/*
 * Pairs a list of OtcProduct entries with a list of OtcAndLensProductCode code pairings.
 */
package com.velrevex.tallatro.model.network.model

data class OtcProductsResponse(
    val otcProducts: List<OtcProduct>,
    val associations: List<OtcAndLensProductCode>
)
