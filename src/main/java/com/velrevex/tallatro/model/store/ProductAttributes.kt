/*
 * Holds a product's descriptive attributes as non-null strings, so widths and lengths stay text
 * with no enforced unit.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class ProductAttributes(
    @b_2("frame_color") val frameColor: String,
    @b_2("material_composition") val materialComposition: String,
    @b_2("lens_composition") val lensComposition: String,
    @b_2("frame_shape") val frameShape: String,
    @b_2("frame_width") val frameWidth: String,
    @b_2("eye_width") val eyeWidth: String,
    @b_2("bridge_width") val bridgeWidth: String,
    @b_2("temple_length") val templeLength: String,
    @b_2("style_name") val styleName: String,
    @b_2("size") val size: String,
    @b_2("magnification") val magnification: String,
    @b_2("gender") var gender: String,
)
