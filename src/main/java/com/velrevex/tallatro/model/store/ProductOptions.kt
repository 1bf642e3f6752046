/*
 * Describes a product-options response whose fields are all nullable with null defaults, except
 * isParentItem, which defaults to true when a constructor call omits it.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class ProductOptions(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("options") val options: Options?= null,
    @SerializedName("product_specs") val productSpecs: FilterProductSpecsPayload?= null,
    @SerializedName("is_parent_item") val isParentItem: Boolean = true
)
