/*
 * Wraps a list of order ID strings; the property is a var, so it can be reassigned after creation.
 */
package com.velrevex.tallatro.model.network.model

data class OtcEligibilityRequest(
    var orderIds: List<String>
)
