package com.velrevex.tallatro.model.network.model

/**
 * Every constructor property is non-nullable with no default, so direct construction must supply
 * all twenty values.
 */
data class OtcProduct(
    val distributor: String,
    val manufacturer: String,
    val added: Boolean,
    val isPriced: Boolean,
    val price: Price,
    val brand: String,
    val code: String,
    val images: List<OtcProductImage>,
    val name: String,
    val packSize: Long,
    val annualDiscount: AnnualDiscount,
    val productCategory: String,
    val productClass: String,
    val size: String,
    val multiple: Long,
    val volumeLimit: Long,
    val solution: String,
    val upc: String,
    val productLabel: String,
    val productType: String
) {
    // Not a constructor property; set after the model is created and left out of equals/hashCode/toString.
    var associatedProductCodes: List<String> = listOf()
}
