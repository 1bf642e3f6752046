/*
 * Carries a service health status as free-form String text.
 */
package com.velrevex.tallatro.model.network.model

data class ServiceHealthResponse(
    val status: String
)
