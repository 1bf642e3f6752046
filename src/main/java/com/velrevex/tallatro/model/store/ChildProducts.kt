/*
 * Wraps one page of option product details with its pagination data; the results default to empty.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class ChildProducts(
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("results") val results: List<OptionProductDetails> = emptyList(),
)
