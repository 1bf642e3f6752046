/*
 * Groups a shipment's BigDecimal subtotal, shipping and sales tax with its origin address and
 * per-item tax list.
 */
package com.velrevex.tallatro.model.network.model

import java.math.BigDecimal

data class Shipment(
    val sub_total: BigDecimal,
    val shipping: BigDecimal,
    val sales_tax: BigDecimal,
    val ship_from: VendorAddy,
    val tax_by_item: List<ItemTax>
)
