package com.velrevex.tallatro.model.v2

import com.velrevex.tallatro.model.store.OptionProductDetails
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.S3Key
import app.ui.components.ProductTag

/**
 * Represents a Product entity in the app.
 *
 * @property sku - SKU identifier
 * @property vendorId - id identifier of store
 * @property name - Display name of the product
 * @property description - Description of the product
 * @property material - Material of the product
 * @property shape - Frame shape of the product
 * @property sizeOptions - Available sizes of the product
 * @property magnificationOptions - Available magnifications of the product
 * @property vendorName - vendor name
 * @property vendorEmail - vendor email
 * @property price - price of the product
 * @property colorName - color name of the product
 * @property images - product images
 * @property colorMap - color map of the product
 * @property selectedColor - selected color
 * @property stockState - Status of stock product
 * @property isFavorite - Product is favorite or not
 * @property updatedAt - updatedAt of product
 * @property virtualTryOnUrl - virtual try-on URL of the product
 */
data class Product(
    val sku: String = "",
    val vendorId: String = "",
    val name: String = "",
    val description: String = "",
    val material: String = "",
    val shape: String = "",
    val sizeOptions: List<Size> = emptyList(),
    val magnificationOptions: List<String> = emptyList(),
    val vendorName: String = "",
    val vendorEmail: String = "",
    val price: String = "",
    val colorName: String = "",
    val images: List<Any> = emptyList(),
    val colorMap: Map<String, String> = emptyMap(),
    val selectedColor: String? = null,
    val stockState: ProductTag? = null,
    val isFavorite: Boolean = false,
    val updatedAt: String = "",
    val virtualTryOnUrl: String? = null,
) {

    companion object {

        /**
         * Extension function to easily convert ProductDetails to domain Product model.
         */
        fun ProductDetails.toProductUI(colorMap: Map<String, String> = emptyMap()): Product {
            // The frameColor, materialComposition and frameShape lists must each be non-empty,
            // because first() throws on an empty list; only their first entries are kept. colorMap
            // keeps only the keys listed in frameColor. Size keys that match no Size become
            // Unknown and are not dropped, so sizeOptions has one entry per server key. A null
            // updatedAt becomes an empty string.
            return Product(
                sku = sku,
                vendorId = vendorId,
                name = displayName,
                price = displayPrice,
                colorName = productAttributes.frameColor.first(),
                images = s3Keys.map { S3Key(it) },
                description = description,
                material = productAttributes.materialComposition.first(),
                shape = productAttributes.frameShape.first(),
                sizeOptions = productAttributes.size.map { Size.findByServerKey(it) },
                magnificationOptions = productAttributes.magnification,
                vendorName = vendorName,
                vendorEmail = "hello@vendor.example",
                colorMap = colorMap.filterKeys { productAttributes.frameColor.contains(it) },
                stockState = when (inventoryStatusEnum) {
                    // With no else branch, a new InventoryStatus value must be mapped here before
                    // this compiles.
                    InventoryStatus.InStock -> ProductTag.InStock
                    InventoryStatus.LowStock -> ProductTag.LowStock
                    InventoryStatus.OutOfStock -> ProductTag.OutOfStock
                },
                updatedAt = updatedAt ?: ""
            )
        }

        /**
         * Extension function to easily convert OptionProductDetails to domain Product model.
         */
        fun OptionProductDetails.toProductUI(colorMap: Map<String, String> = emptyMap()): Product {
            // Each attribute here is a single value, so sizeOptions and magnificationOptions
            // always hold exactly one entry. frameColor is a String, so contains() is a substring
            // test: with frameColor "Dark Red", a colorMap key "Red" is kept but "red" is not.
            return Product(
                sku = sku,
                vendorId = vendorId,
                name = displayName,
                price = displayPrice,
                colorName = productAttributes.frameColor,
                images = s3Keys.map { S3Key(it) },
                description = description,
                material = productAttributes.materialComposition,
                shape = productAttributes.frameShape,
                sizeOptions = listOf(Size.findByServerKey(productAttributes.size)),
                magnificationOptions = listOf(productAttributes.magnification),
                vendorName = vendorName,
                vendorEmail = "hello@vendor.example",
                colorMap = colorMap.filterKeys { productAttributes.frameColor.contains(it) },
                stockState = when (inventoryStatusEnum) {
                    InventoryStatus.InStock -> ProductTag.InStock
                    InventoryStatus.LowStock -> ProductTag.LowStock
                    InventoryStatus.OutOfStock -> ProductTag.OutOfStock
                },
                updatedAt = updatedAt ?: ""
            )
        }
    }
}
