/*
 * Pairs a vendor name with the list of shipping options it offers.
 */
package com.velrevex.tallatro.model.network.model

data class ShippingVendorOption(
    val vendor_name: String,
    val options: List<ShippingOption>
)
