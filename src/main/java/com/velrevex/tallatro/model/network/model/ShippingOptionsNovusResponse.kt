/*
 * Wraps a list of vendor groups, each carrying its own shipping options.
 */
package com.velrevex.tallatro.model.network.model

data class ShippingOptionsNovusResponse(
    val shipments: List<ShippingVendorOption>
)
