// Stand-in for Kotlin's text helpers (StringsKt) under the minified name text.StringUtils.
package text

object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** True when [text] is there and holds more than whitespace. */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}
