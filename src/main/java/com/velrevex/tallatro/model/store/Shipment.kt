/*
 * Holds one shipment record as decoded by Gson, with each SerializedName key tying a snake_case
 * JSON field to a camelCase property. Timestamps and delivery dates stay as raw strings and are
 * not parsed here.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

/**
 * Only rithumPoNumber, deliveredDate and estimatedDeliveredDate are nullable, so an undelivered
 * shipment can carry null dates. poNumber is an Int while rithumPoNumber is a String, and
 * estimatedDeliveredDate reads the estimated_delivery_date key.
 */
data class Shipment(
    @SerializedName("po_number") val poNumber: Int,
    @SerializedName("shipment_state") val shipmentState: String,
    @SerializedName("status_events") val statusEvents: List<StatusEvent>,
    @SerializedName("rithum_po_number") val rithumPoNumber: String?,
    @SerializedName("shipment_postal") val shipmentPostal: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("tracking_number") val trackingNumber: String,
    @SerializedName("shipment_country") val shipmentCountry: String,
    @SerializedName("id") val id: String,
    @SerializedName("shipment_type") val shipmentType: String,
    @SerializedName("shipment_city") val shipmentCity: String,
    @SerializedName("shipment_email") val shipmentEmail: String,
    @SerializedName("patient_id") val patientId: String,
    @SerializedName("shipment_name") val shipmentName: String,
    @SerializedName("ecp_id") val ecpId: String,
    @SerializedName("shipment_phone") val shipmentPhone: String,
    @SerializedName("shipment_address") val shipmentAddress: List<String>,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("shipment_region") val shipmentRegion: String,
    @SerializedName("delivered_date") val deliveredDate: String?,
    @SerializedName("estimated_delivery_date") val estimatedDeliveredDate: String?
) {
}
