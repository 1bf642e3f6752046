package com.velrevex.tallatro.model.v2.store

import com.velrevex.tallatro.model.store.Eye
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * A line item in the shopping cart
 */
data class CartItem(
    val tallatroOrderId: String = "",
    val tallatroGroupId: String = "",
    val vendorId: String,
    val sku: String,
    val eye: Eye = Eye.Third,
    val upc: String = "",
    var quantity: Int = 1,
    var monthSupply: Int? = null,
    var unitPrice: BigDecimal = ZERO,
    var price: BigDecimal? = null,
    var displayName: String = ""
)
