// Stands in for kotlin.text's String.toDoubleOrNull() under its minified name x_2.Y.
package Ad

object x_2 {
    @JvmStatic
    fun Y(text: String): Double? = text.toDoubleOrNull()
}
