/*
 * Holds one order as JSON supplies it: a JsonName annotation on each property's field pairs that
 * property with a snake_case key. The order carries its line items, its returns and the items
 * still open for return as lists, and a single optional shipment. Status, money and time values
 * stay as raw strings, and no checks or conversions happen here.
 */
package com.velrevex.tallatro.model.store

import jsonmapping.JsonName

/**
 * Only shipment may be null; every other property needs a value. Totals such as order_total are
 * Strings, not BigDecimal, so any arithmetic must parse them first. po_number is the only Int.
 */
data class OrderResponse(
    @field:JsonName("dsco_order_id") val dscoOrderId: String,
    @field:JsonName("shipment_status") val shipmentStatus: String,
    @field:JsonName("order_total") val orderTotal: String,
    @field:JsonName("shipment_method") val shipmentMethod: String,
    @field:JsonName("line_items") val lineItems: List<LineItem>,
    @field:JsonName("po_number") val poNumber: Int,
    @field:JsonName("sales_tax_total") val salesTaxTotal: String,
    @field:JsonName("updated_at") val updatedAt: String,
    @field:JsonName("shipping_total") val shippingTotal: String,
    @field:JsonName("patient_id") val patientId: String,
    @field:JsonName("ecp_id") val ecpId: String,
    @field:JsonName("order_status") val orderStatus: String,
    @field:JsonName("payment_status") val paymentStatus: String,
    @field:JsonName("order_timestamp") val orderTimestamp: String,
    @field:JsonName("stripe_payment_intent_id") val stripePaymentIntentId: String,
    @field:JsonName("shipment_carrier") val shipmentCarrier: String,
    @field:JsonName("created_at") val createdAt: String,
    @field:JsonName("supplier_order_id") val supplierOrderId: String,
    @field:JsonName("shipment") val shipment: Shipment?,
    @field:JsonName("returns") val returns: List<Return>,
    @field:JsonName("display_status") val displayStatus: String,
    @field:JsonName("is_return_eligible") val isReturnEligible: Boolean,
    @field:JsonName("available_items_for_return") val availableItemsForReturn: List<LineItem>,
)
