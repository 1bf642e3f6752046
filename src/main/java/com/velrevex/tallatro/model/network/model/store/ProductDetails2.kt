/*
 * Carries one product record (identifiers, storage keys, names, prices, stock and a nested
 * ProductAttributes2), each field tagged with a snake_case key; Product wraps it nullably.
 */
package com.velrevex.tallatro.model.network.model.store

import H8.b_2

/**
 * s3Keys alone has a default, an empty list; prices stay strings while inventory and
 * vertexProductClass are Int.
 */
data class ProductDetails2(

	@b_2("vendor_id") val vendorId: String,
	@b_2("s3_bucket") val s3Bucket: String,
	@b_2("created_at") val createdAt: String,
	@b_2("upc") val upc: String,
	@b_2("s3_keys") val s3Keys: List<String> = emptyList(),
	@b_2("vendor_name") val vendorName: String,
	@b_2("s3_thumbnail") val s3Thumbnail: String,
	@b_2("product_attributes") val productAttributes: ProductAttributes2,
	@b_2("parent_sku") val parentSku: String,
	@b_2("sku") val sku: String,
	@b_2("display_name") val displayName: String,
	@b_2("vertex_product_class") val vertexProductClass: Int,
	@b_2("category") val category: String,
	@b_2("description") val description: String,
	@b_2("is_parent_item") val isParentItem: Boolean,
	@b_2("sales_price") val salesPrice: String,
	@b_2("inventory") val inventory: Int,
	@b_2("updated_at") val updatedAt: String,
	@b_2("wholesale_price") val wholesalePrice: String,
)
