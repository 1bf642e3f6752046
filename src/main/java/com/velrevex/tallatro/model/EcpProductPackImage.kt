/*
 * Image reference for a product pack: a required url plus its alt text.
 */
package com.velrevex.tallatro.model

data class EcpProductPackImage(
    val url: String,
    val alt: String,
)
