/*
 * Wraps a single payment intent id string in its own type.
 */
package com.velrevex.tallatro.model.network.model.store

data class CompletePaymentIntentRequest(
    val paymentIntentId: String,
)
