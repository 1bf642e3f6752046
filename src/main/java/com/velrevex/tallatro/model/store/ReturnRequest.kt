package com.velrevex.tallatro.model.store

/**
 * Property names are snake_case with no JsonField mapping; label_preference is "print" unless a
 * caller passes another value.
 */
data class ReturnRequest (
    val ecp_id: String,
    val po_number: String,
    val items: List<ReturnRequestItem>,
    val label_preference: String = "print",
    val return_reason: String
)
