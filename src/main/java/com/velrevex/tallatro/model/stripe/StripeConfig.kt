/*
 * Holds a payment key plus merchant name, which defaults when omitted.
 */
package com.velrevex.tallatro.model.stripe

data class StripeConfig(
    val key: String,
    val merchantName: String = "Example Store",
)
