/*
 * Holds one returned line item (vendor, SKU, quantity), each tagged with a snake_case JsonField
 * key.
 */
package com.velrevex.tallatro.model.store

import json.JsonField

data class ReturnRequestItem (
    @field:JsonField("vendor_id")
    val vendorId: String,
    @field:JsonField("sku")
    val sku: String,
    @field:JsonField("quantity")
    val quantity: Int
)
