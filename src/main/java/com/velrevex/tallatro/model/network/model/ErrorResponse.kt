/*
 * Carries an error's timestamp, code and message as plain strings.
 */
package com.velrevex.tallatro.model.network.model

data class ErrorResponse(
    val timestamp: String,
    val code: String,
    val message: String
)
