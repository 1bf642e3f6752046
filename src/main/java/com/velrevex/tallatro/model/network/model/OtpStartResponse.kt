/*
 * Wraps a single stateId string as one response object.
 */
package com.velrevex.tallatro.model.network.model

data class OtpStartResponse(
    val stateId: String
)
