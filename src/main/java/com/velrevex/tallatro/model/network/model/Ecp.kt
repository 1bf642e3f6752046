/*
 * Immutable record of an ecpId with first-used and last-used values, all held as non-null strings.
 */
package com.velrevex.tallatro.model.network.model

data class Ecp(
    val ecpId: String,
    val firstUsed: String,
    val lastUsed: String
)
