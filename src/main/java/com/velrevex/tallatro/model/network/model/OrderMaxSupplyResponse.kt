/*
 * Associates an order id with its list of MaxSupplyMapping entries, each keyed by packGroupId.
 */
package com.velrevex.tallatro.model.network.model

data class OrderMaxSupplyResponse(
    val orderId: String,
    val maxSupplyMapping: List<MaxSupplyMapping>)
