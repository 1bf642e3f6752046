package app.tallatro.state

import java.math.BigDecimal

/**
 * Kept as BigDecimal so currency amounts avoid binary floating-point rounding.
 */
data class ReturnsSummary(val tax: BigDecimal,
                          val cost: BigDecimal,
                          val refund: BigDecimal)
