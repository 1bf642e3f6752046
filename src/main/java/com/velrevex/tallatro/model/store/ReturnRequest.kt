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
) {
    /** The constructor with defaults as compiled callers call it: bit 8 of [defaults] set takes label_preference's default. */
    constructor(ecp_id: String, po_number: String, items: List<ReturnRequestItem>, label_preference: String?, return_reason: String,
                defaults: Int, marker: Any?) :
        this(ecp_id, po_number, items, if (defaults and 8 != 0) "print" else label_preference!!, return_reason)
}
