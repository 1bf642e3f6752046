/*
 * Wraps a single success flag, with no other payload or error detail.
 */
package com.velrevex.tallatro.model.network.model

data class OttSuccessResponse(
    val success:Boolean
)
