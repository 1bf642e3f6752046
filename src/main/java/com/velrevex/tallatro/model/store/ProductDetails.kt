/*
 * Holds one store product as decoded from JSON, with each Kotlin property bound to a snake_case
 * key through its SerializedName annotation. Prices stay as strings, and the inventory status
 * arrives as a raw string that becomes an InventoryStatus only when read.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName
import com.velrevex.tallatro.model.v2.InventoryStatus

data class ProductDetails(
    @SerializedName("vendor_id") val vendorId: String,
    @SerializedName("s3_bucket") val s3Bucket: String,
    @SerializedName("created_at") val createdAt: String?= null,
    @SerializedName("upc") val upc: String,
    @SerializedName("s3_keys") val s3Keys: List<String> = emptyList(),
    @SerializedName("vendor_name") val vendorName: String,
    @SerializedName("s3_thumbnail") val s3Thumbnail: String,
    @SerializedName("product_attributes") val productAttributes: ProductAttributesLists,
    @SerializedName("parent_sku") val parentSku: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("display_price") val displayPrice: String,
    @SerializedName("vertex_product_class") val vertexProductClass: Int,
    @SerializedName("category") val category: String,
    @SerializedName("description") val description: String,
    @SerializedName("is_parent_item") val isParentItem: Boolean,
    @SerializedName("sales_price") val salesPrice: String,
    @SerializedName("inventory") val inventory: Int,
    @SerializedName("updated_at") val updatedAt: String?= null,
    @SerializedName("wholesale_price") val wholesalePrice: String,
    @SerializedName("inventory_status") val inventoryStatus: String?
) {
    /**
     * Has no backing field, so each read recomputes it through InventoryStatus.findByServerKey and
     * Gson neither writes nor reads it. A null inventoryStatus is passed straight to that lookup.
     */
    val inventoryStatusEnum: InventoryStatus
        get() = InventoryStatus.findByServerKey(inventoryStatus)
}
