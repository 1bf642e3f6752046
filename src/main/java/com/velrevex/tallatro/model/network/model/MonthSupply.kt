/*
 * Holds shipped, in-office and total supply counts, where only shippedSupply can be reassigned
 * after construction.
 */
package com.velrevex.tallatro.model.network.model

data class MonthSupply(
    var shippedSupply: Int,
    val inOfficeSupply: Int,
    val totalSupply: Int
)
