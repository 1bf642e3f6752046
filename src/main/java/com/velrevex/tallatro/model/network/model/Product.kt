/*
 * A product entry whose lineItemId is Any?, so it accepts any type or null, while every other
 * field is non-null.
 */
package com.velrevex.tallatro.model.network.model

data class Product(
    val lineItemId: Any?,
    val code: String,
    val quantity: Long,
    val price: Long,
    val variantCode: String,
    val distributorMaterialId: String,
    val upc: String,
    val packingDescription: String,
    val isDispensed: Boolean,
    val isPromotionalFreebie: Boolean,
)
