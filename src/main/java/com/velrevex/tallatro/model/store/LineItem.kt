/*
 * Describes one line item by vendor id and sku, with a display name, an integer sales price and
 * quantity, an integer vertex_product_class and a upc string.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class LineItem(
        @Json("vendor_id") val vendorId: String,
        @Json("sku") val sku: String,
        @Json("display_name") val displayName: String,
        @Json("sales_price") val salesPrice: Int,
        @Json("quantity") val quantity: Int,
        @Json("vertex_product_class") val vertexProductClass: Int,
        @Json("upc") val upc: String
)
