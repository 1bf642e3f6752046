/*
 * Pairs a nullable parent product with option products, empty by default.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class Product(
    @b_2("parent") val parent: ProductDetails?,
    @b_2("options") val options: List<OptionProductDetails>? = emptyList(),
)
