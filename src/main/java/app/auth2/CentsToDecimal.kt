package app.auth2

import java.math.BigDecimal

/** An amount in cents as a decimal amount with two places: 1999 gives 19.99. */
fun Int.centsToDecimal(): BigDecimal = BigDecimal.valueOf(this.toLong(), 2)
