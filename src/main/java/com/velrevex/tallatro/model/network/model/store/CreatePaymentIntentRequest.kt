/*
 * Pairs an integer amount with nullable EstimateTotalsResponse metadata for payment.
 */
package com.velrevex.tallatro.model.network.model.store

import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse

data class CreatePaymentIntentRequest(
    val amount: Int,
    val novusOrderMetadata: EstimateTotalsResponse?,
)
