/*
 * Wraps a lookup result as a list of EcpPractice entries, possibly empty.
 */
package com.velrevex.tallatro.model.network.model

data class EcpLookupResponse(
    val ecps: List<EcpPractice>,
)
