/*
 * Holds a cart's item count and subtotal, zero by default, plus nullable shipping, taxes, discount
 * and grand total.
 */
package com.velrevex.tallatro.model.v2.store

import java.math.BigDecimal

data class CartTotals(
    val numOfItems: Int = 0,
    val subtotal: BigDecimal = BigDecimal.ZERO,

    val shipping: BigDecimal? = null,
    val taxes: BigDecimal? = null,
    var discount: BigDecimal? = null,
    var grandTotal: BigDecimal? = null
)
