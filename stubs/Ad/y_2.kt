// Stands in for kotlin.text's CharSequence.contains(other, ignoreCase) under its minified name y_2.h0.
package Ad

object y_2 {
    @JvmStatic
    fun h0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
