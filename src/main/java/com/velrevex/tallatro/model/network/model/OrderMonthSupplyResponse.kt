/*
 * Groups Supply records into two separate lists, one for in-office supply and one for shipped
 * supply.
 */
package com.velrevex.tallatro.model.network.model

data class OrderMonthSupplyResponse(
    val inOfficeSupply: List<Supply>,
    val shippedSupply: List<Supply>
)
