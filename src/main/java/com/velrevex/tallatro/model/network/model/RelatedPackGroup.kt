/*
 * Pairs a pack group id with a type string, both non-null.
 */
package com.velrevex.tallatro.model.network.model

data class RelatedPackGroup(
    val type: String,
    val packGroupId: String,
)
