/*
 * Describes one vendor by id and name, with its item count, categories and an optional logo.
 */
package com.velrevex.tallatro.model.store

data class VendorCatalog(
    val item_count: Int,
    val vendor_id: String,
    val vendor_name: String,
    val categories: List<Category>,
    val logo: String?,
)
