/*
 * Uses the same spec keys as the filter options but with nullable lists that default to null, so
 * an unset spec stays distinct from an empty list.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class FilterProductSpecsPayload(
        @Json("frame_color") val frameColor: List<String>? = null,
        @Json("material_composition") val materialComposition: List<String>? = null,
        @Json("frame_shape") val frameShape: List<String>? = null,
        @Json("gender") val gender: List<String>? = null,
        @Json("size") val size: List<String>? = null
)
