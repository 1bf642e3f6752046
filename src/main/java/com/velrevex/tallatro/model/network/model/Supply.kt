/*
 * Groups a list of breakdown entries under a pack group ID and lens parameters hash.
 */
package com.velrevex.tallatro.model.network.model

data class Supply (
    val packGroupId: String,
    val lensParametersHash: String,
    val breakdown: List<Breakdown>
)
