/*
 * Groups five non-null strings describing a created return, including its tracking number and
 * label data.
 */
package com.velrevex.tallatro.model.store

data class NewReturnResponse (

    val po_number: String,
    val tracking_number: String,
    val encoded_pdf_label: String,
    val qr_code: String,
    val estimated_delivery: String,
)
