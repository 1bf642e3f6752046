/*
 * Carries a tax total with its non-state, care, sales and state parts as Ints.
 */
package com.velrevex.tallatro.model.network.model.store

data class TaxBreakdown(
    val tax: Int,
    val nonStateTax: Int,
    val careTax: Int,
    val salesTax: Int,
    val stateTax: Int
)
