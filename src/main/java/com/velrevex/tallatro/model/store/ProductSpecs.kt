/*
 * Gson-parsed product specs, where size is nullable so the key may be absent.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class ProductSpecs(
    @SerializedName("size")
    val size: List<String>?
)
