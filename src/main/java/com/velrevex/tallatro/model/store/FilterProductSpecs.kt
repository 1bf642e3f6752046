/*
 * Lists the filter values on offer for each product spec, with one string list per JSON key; any
 * list not passed to the constructor starts empty.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class FilterProductSpecs(
        @Json("frame_color") val frameColor: List<String> = emptyList(),
        @Json("material_composition") val materialComposition: List<String> = emptyList(),
        @Json("frame_shape") val frameShape: List<String> = emptyList(),
        @Json("gender") val gender: List<String> = emptyList(),
        @Json("size") val size: List<String> = emptyList()
)
