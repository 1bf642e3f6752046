/*
 * Holds a product's frame, lens and sizing attributes as strings, each tagged with a snake_case
 * key; ProductDetails2 nests it.
 */
package com.velrevex.tallatro.model.network.model.store

import H8.b_2

/**
 * gender alone is a var and has no key annotation.
 */
data class ProductAttributes2(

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
	var gender: String,
)
