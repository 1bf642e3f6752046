/*
 * Holds store filter choices; every property has a default, so missing values give empty lists and
 * null category options and specs.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class Options(
    @b_2("brands") val brands: List<String> = emptyList(),
    @b_2("categories") val categories: List<String> = emptyList(),
    @b_2("category_options") val categoryOptions: CategoryOptions? = null,
    @b_2("product_specs") val productSpecs: ProductOptionsAttributes? = null,
    @b_2("price") val price: List<String> = emptyList(),
)
