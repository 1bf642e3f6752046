// Stands in for Kotlin's String.capitalize under an invented name (app.strings): the first character in title case.
package app.strings

object StringCase {
    @JvmStatic fun capitalize(text: String): String =
        if (text.isNotEmpty() && text[0].isLowerCase()) text[0].titlecase() + text.substring(1) else text
}
