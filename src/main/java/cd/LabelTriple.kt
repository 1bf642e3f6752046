package cd

import java.math.BigDecimal

/** One side's cart amounts: the subtotal, and shipping and tax once a total estimate gave them. */
data class LabelTriple(
    val subtotal: BigDecimal,
    val shipping: BigDecimal?,
    val tax: BigDecimal?,
)
