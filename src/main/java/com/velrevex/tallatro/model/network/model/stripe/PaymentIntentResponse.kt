/*
 * Carries the single client_secret string returned for a payment intent.
 */
package com.velrevex.tallatro.model.network.model.stripe

data class PaymentIntentResponse(val client_secret:String)
