/*
 * Links a pack group id to its MaxSupplyByEye value, forming one entry of OrderMaxSupplyResponse.
 */
package com.velrevex.tallatro.model.network.model

data class MaxSupplyMapping(
    val packGroupId: String,
    val maxSupplyByEye: MaxSupplyByEye
)
