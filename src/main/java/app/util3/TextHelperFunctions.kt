/*
 * Text helpers: fresh random UUID strings, and appending text with a closing delimiter.
 */
package app.util3

import java.util.UUID

@Suppress("UNUSED_PARAMETER")
fun randomUuidString(expression: String): String = UUID.randomUUID().toString()

/**
 * Returns the builder's whole contents, not just the appended part: builder "a", text "b", ';'
 * gives "ab;".
 */
fun appendClosing(builder: StringBuilder, text: String, delimiter: Char): String =
    builder.append(text).append(delimiter).toString()
