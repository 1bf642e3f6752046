/*
 * Holds twelve string lists of product attribute values and merges two such holders field by
 * field. Each merged list puts this instance's values first, then the other's, with repeats
 * removed.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

/**
 * Every field is a List<String>, but only gender is a var, so callers can replace that list after
 * construction.
 */
data class ProductAttributesLists(
        @b_2("frame_color") val frameColor: List<String>,
        @b_2("material_composition") val materialComposition: List<String>,
        @b_2("lens_composition") val lensComposition: List<String>,
        @b_2("frame_shape") val frameShape: List<String>,
        @b_2("frame_width") val frameWidth: List<String>,
        @b_2("eye_width") val eyeWidth: List<String>,
        @b_2("bridge_width") val bridgeWidth: List<String>,
        @b_2("temple_length") val templeLength: List<String>,
        @b_2("style_name") val styleName: List<String>,
        @b_2("size") val size: List<String>,
        @b_2("magnification") val magnification: List<String>,
        @b_2("gender") var gender: List<String>
) {

    companion object {
        /**
         * Returns a new instance and changes neither input. Example: frameColor ["black","red"]
         * merged with ["red","gold"] gives ["black","red","gold"], since distinct keeps the first
         * occurrence.
         */
        fun ProductAttributesLists.mergeWith(other: ProductAttributesLists): ProductAttributesLists = with(this) {
            // Arguments are positional and all share one type, so they must follow the constructor
            // order exactly or values land in the wrong field.
            ProductAttributesLists(
                    frameColor.plus(other.frameColor).distinct(),
                    materialComposition.plus(other.materialComposition).distinct(),
                    lensComposition.plus(other.lensComposition).distinct(),
                    frameShape.plus(other.frameShape).distinct(),
                    frameWidth.plus(other.frameWidth).distinct(),
                    eyeWidth.plus(other.eyeWidth).distinct(),
                    bridgeWidth.plus(other.bridgeWidth).distinct(),
                    templeLength.plus(other.templeLength).distinct(),
                    styleName.plus(other.styleName).distinct(),
                    size.plus(other.size).distinct(),
                    magnification.plus(other.magnification).distinct(),
                    gender.plus(other.gender).distinct()
            )
        }
    }

}
