/*
 * Holds a product's option values as string lists, parsed by Gson, with @SerializedName mapping
 * the snake_case JSON keys onto these properties.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class ProductOptionsAttributes(
    @SerializedName("frame_color")
    val frameColor: List<String>,
    @SerializedName("material_composition")
    val materialComposition: List<String>,
    @SerializedName("lens_composition")
    val lensComposition: List<String>,
    @SerializedName("frame_shape")
    val frameShape: List<String>,
    @SerializedName("frame_width")
    val frameWidth: List<String>,
    @SerializedName("eye_width")
    val eyeWidth: List<String>,
    @SerializedName("bridge_width")
    val bridgeWidth: List<String>,
    @SerializedName("temple_length")
    val templeLength: List<String>,
    @SerializedName("style_name")
    val styleName: List<String>,
    var gender: List<String>
)
