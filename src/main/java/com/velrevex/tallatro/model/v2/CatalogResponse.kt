/*
 * Bundles category, brand and size lists into one catalog value.
 */
package com.velrevex.tallatro.model.v2

data class CatalogResponse(
    val productCategories: List<Category>,
    val brandList: List<Brand>,
    val sizeList: List<Size>,
)
