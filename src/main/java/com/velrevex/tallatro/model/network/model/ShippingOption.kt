/*
 * Describes one shipping service with its rate, held as BigDecimal, and vendor.
 */
package com.velrevex.tallatro.model.network.model

import java.math.BigDecimal

data class ShippingOption(
    val service_code: String,
    val display_name: String,
    val rate: BigDecimal,
    val vendor_id: String
)
