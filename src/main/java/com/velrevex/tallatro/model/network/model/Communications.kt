/*
 * Wraps a single non-null Image, so data class equality compares only that image.
 */
package com.velrevex.tallatro.model.network.model

data class Communications(
    val image: Image
)
