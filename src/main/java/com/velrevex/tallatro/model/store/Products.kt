/*
 * Wraps one page of product results and its pagination data, as Gson parses them from JSON.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("results")
    val results: List<ProductDetails> = listOf()
)
