/*
 * Holds one status event: its location, timestamp, description and result status, plus an
 * exception code and detail that may be null.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class StatusEvent(
    @b_2("location")
    val location: Location,
    @b_2("timestamp")
    val timestamp: String,
    @b_2("description")
    val description: String,
    @b_2("result_status")
    val resultStatus: String,
    @b_2("exception_code")
    val exceptionCode: String?,
    @b_2("exception_detail")
    val exceptionDetail: String?,
)
