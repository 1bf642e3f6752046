/*
 * Groups product option attributes under separate readers and sunglasses keys, both declared
 * non-null.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class CategoryOptions(
    @SerializedName("readers") val readers: ProductOptionsAttributes,
    @SerializedName("sunglasses") val sunglasses: ProductOptionsAttributes
)
