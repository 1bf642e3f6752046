// Stands in for kotlin.text.StringsKt under its minified name q (equals, indexOf, lastIndexOf, isBlank, substringAfterLast, take).
package Ad

object q {
    @JvmStatic
    fun l0(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** indexOf with defaults: bit 2 of [mask] leaves [startIndex] at 0, bit 4 leaves [ignoreCase] false. */
    @JvmStatic
    fun u0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** lastIndexOf with its defaults ([mask] 6: from the end, case-sensitive). */
    @JvmStatic
    fun y0(mask: Int, text: CharSequence, string: String): Int = text.lastIndexOf(string)

    @JvmStatic
    fun w0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun O0(text: String, delimiter: String, missingDelimiterValue: String): String = text.substringAfterLast(delimiter, missingDelimiterValue)

    @JvmStatic
    fun P0(delimiter: Char, text: String, missingDelimiterValue: String): String = text.substringAfterLast(delimiter, missingDelimiterValue)

    @JvmStatic
    fun T0(n: Int, text: String): String = text.take(n)
}
