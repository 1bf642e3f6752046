/*
 * Holds one vendor address, with street kept as a list of strings plus a display name.
 */
package com.velrevex.tallatro.model.network.model

data class VendorAddy(
    val vendor_id: String,
    val street: List<String>,
    val city: String,
    val state: String,
    val region: String,
    val country: String,
    val postal: String,
    val display_name: String
    )
