package format

import app.auth2.centsToDecimal
import app.strings.StringCase
import java.math.BigDecimal

/** Text and amount formatting the cart screens use. */
object Formatters {
    /** Each word of [text] in lower case with its first letter in title case; null gives "". */
    @JvmStatic
    fun titleCase(text: String?): String =
        text.orEmpty().lowercase().split(" ").joinToString(" ") { StringCase.capitalize(it) }

    /** An amount in cents as a decimal amount with two places. */
    @JvmStatic
    fun centsToDecimal(cents: Int): BigDecimal = cents.centsToDecimal()
}
