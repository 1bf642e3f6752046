/*
 * Groups vendor catalogs with an item count held separately from the per-vendor counts.
 */
package com.velrevex.tallatro.model.store

data class Vendors(
    val vendors: List<VendorCatalog>,
    val item_count: Int,
)
