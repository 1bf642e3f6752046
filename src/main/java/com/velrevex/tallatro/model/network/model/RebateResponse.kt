/*
 * Carries a single non-null string field, _id, and nothing else.
 */
package com.velrevex.tallatro.model.network.model

data class RebateResponse(
    val _id: String
)
