/*
 * Lists the filter kinds, each tied to a string resource for its heading.
 */
package com.velrevex.tallatro.model.v2

import androidx.annotation.StringRes
import com.velrevex.tallatro.R

enum class FilterType(@param:StringRes val title: Int) {

    Brand(R.string.brand_caps),
    Shape(R.string.shape_caps),
    Size(R.string.size_caps),
    Color(R.string.color_caps),
    Material(R.string.material_caps),
    Gender(R.string.gender_caps),
}
