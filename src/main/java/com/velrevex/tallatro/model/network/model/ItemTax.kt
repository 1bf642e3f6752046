/*
 * Records the sales tax for one item, identified by both its upc and its sku.
 */
package com.velrevex.tallatro.model.network.model

import java.math.BigDecimal

data class ItemTax (
    val upc: String,
    val sales_tax: BigDecimal,
    val sku: String
)
