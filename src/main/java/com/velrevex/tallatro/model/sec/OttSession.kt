/*
 * Pairs an email and one-time token string with its OttTokens.
 */
package com.velrevex.tallatro.model.sec

data class OttSession (
    val email: String,
    val ott: String,
    val ottTokens: OttTokens
)
