/*
 * Bundles a pack group's supply prices with a lens parameter hash.
 */
package com.velrevex.tallatro.model.store

data class PackGroupSupplyPrices(
    val packGroupId: String,
    val lensParameterHash: String,
    val supplyPrices: List<PackGroupSupplyPrice>,
)
