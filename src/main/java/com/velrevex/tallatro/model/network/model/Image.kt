/*
 * Pairs an image's type label with its URL.
 */
package com.velrevex.tallatro.model.network.model

data class Image(
    val type: String,
    val url: String
)
