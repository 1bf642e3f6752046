package app.text

/** String helpers under the names the image mappers and checkout actions call. */
object StringUtils {
    /** Whether [text] starts with [char]; an empty text starts with nothing. */
    @JvmStatic fun startsWithChar(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    /** [text] without leading and trailing whitespace. */
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
