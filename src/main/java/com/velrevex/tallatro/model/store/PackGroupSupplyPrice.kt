/*
 * Pairs a month count with a total cost kept as BigDecimal.
 */
package com.velrevex.tallatro.model.store

import java.math.BigDecimal

data class PackGroupSupplyPrice(val monthSupply: Int, val totalCost: BigDecimal)
