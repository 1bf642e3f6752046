/*
 * Money totals for a return as BigDecimal: handling fee, shipping cost and subtotal.
 */
package app.tallatro.state

import java.math.BigDecimal

data class ReturnsSummary(val handlingFee: BigDecimal,
                          val shippingCost: BigDecimal,
                          val subTotal: BigDecimal)
