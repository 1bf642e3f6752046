/*
 * Carries an image's file extension and its bytes, both held as strings.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class ImageDetail(
        @Json("image_extension") val imageExtension: String,
        @Json("image_bytes") val imageBytes: String)
