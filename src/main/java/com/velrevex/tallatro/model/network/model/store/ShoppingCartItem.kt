/*
 * Describes one cart item by vendor, SKU, UPC, display name, price and quantity.
 */
package com.velrevex.tallatro.model.network.model.store

import java.math.BigDecimal

/**
 * BigDecimal keeps sales_price as an exact decimal amount, avoiding binary floating-point
 * rounding.
 */
data class ShoppingCartItem(
        val vendor_id: String,
        val sku: String,
        val display_name: String,
        val sales_price: BigDecimal,
        val quantity: Int,
        val vertex_product_class: Int,
        val upc: String)
