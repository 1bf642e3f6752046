/*
 * Checkout options whose defaults are false, false and "PATIENT_PORTAL" if unset.
 */
package com.velrevex.tallatro.model.network.model.store

data class CompleteTallatroCheckoutRequest(
    val directPayment: Boolean = false,
    val fromPatadayPush: Boolean = false,
    val orderPlacementSource: String = "PATIENT_PORTAL",
)
