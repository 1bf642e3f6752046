/*
 * Pairs a pack image's URL with its alternative text.
 */
package com.velrevex.tallatro.model.network.model

data class EcpProductPackImage(
    val url: String,
    val altText: String
)
