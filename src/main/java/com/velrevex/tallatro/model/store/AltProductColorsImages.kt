/*
 * Pairs a variant's SKU, frame color and price text with its image keys, which default to empty.
 */
package com.velrevex.tallatro.model.store

data class AltProductColorsImages(
    val sku: String,
    val frameColor: String,
    val salesPrice: String,
    val s3Keys: List<String> = emptyList()
)
