/*
 * Describes one product return as Gson parses it from JSON, with @SerializedName mapping each
 * snake_case key. Timestamps and dates stay raw strings, and the PDF label and barcodes arrive as
 * string payloads for other code to decode or render.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

/**
 * Only qrCode is nullable, so it is the one field typed to allow absence, while poNumber is read
 * as an Int and netReturnCharge as a Float.
 */
data class Return(
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("return_status")
    val returnStatus: String,
    @SerializedName("patient_id")
    val patientId: String,
    @SerializedName("return_reason")
    val returnReason: String,
    @SerializedName("tracking_number")
    val trackingNumber: String,
    @SerializedName("estimated_delivery")
    val estimatedDelivery: String,
    @SerializedName("encoded_pdf_label")
    val encodedPdfLabel: String,
    @SerializedName("binary_barcode")
    val binaryBarcode: String,
    @SerializedName("qr_code")
    val qrCode: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("po_number")
    val poNumber: Int,
    @SerializedName("ecp_id")
    val ecpId: String,
    @SerializedName("line_items")
    val lineItems: List<LineItem>,
    @SerializedName("ship_date_stamp")
    val shipDateStamp: String,
    @SerializedName("net_return_charge")
    val netReturnCharge: Float,
    @SerializedName("string_barcode")
    val stringBarcode: String,
    @SerializedName("shipment")
    val shipment: Shipment
)
