/*
 * Pairs a vendor's id and name with an optional image key and resource.
 */
package com.velrevex.tallatro.model.v2

import com.velrevex.tallatro.model.store.S3Key

data class Brand(
    val vendorId: String,
    val vendorName: String,
    val imageUrl: S3Key?,
    val imageResource: Int,
)
