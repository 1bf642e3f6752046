/*
 * Holds the result of a totals estimate: amounts, shipments, the cart and the ship-to address.
 */
package com.velrevex.tallatro.model.network.model

import com.velrevex.tallatro.model.network.model.store.ShoppingCartDetails

import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so money values keep exact decimal digits rather than floating-point
 * approximations.
 */
data class EstimateTotalsResponse (
    val patient_id: String,
    val pre_order_id: String,
    val ecpId: String,
    val grand_total: BigDecimal,
    val item_total: BigDecimal,
    val total_shipping: BigDecimal,
    val total_tax: BigDecimal,
    val shipments: List<Shipment>,
    val cart: ShoppingCartDetails,
    val ship_to: PatientShippingAddySave
)
