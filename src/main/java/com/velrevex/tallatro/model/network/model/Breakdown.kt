/*
 * Holds a month count and a Long supply price alongside a list of Product entries.
 */
package com.velrevex.tallatro.model.network.model

data class Breakdown(
    val numberOfMonths: Long,
    val monthSupplyPrice: Long,
    val products: List<Product>
)
