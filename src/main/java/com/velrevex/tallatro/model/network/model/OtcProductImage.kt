/*
 * Describes one product image by its format, image type, URL and alternative text.
 */
package com.velrevex.tallatro.model.network.model

data class OtcProductImage(
    val format: String,
    val imageType: String,
    val url: String,
    val altText: String
)
