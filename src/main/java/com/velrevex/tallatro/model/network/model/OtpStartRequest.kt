/*
 * Wraps a single email string as one request object.
 */
package com.velrevex.tallatro.model.network.model

data class OtpStartRequest(
    val email: String
)
