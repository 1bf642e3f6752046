// Stands in for Kotlin's list builders under the minified facade Ke.d_2 (listOf of one, of two, of many or of an array; emptyList O, toList z).
package Ke

object d_2 {
    /** emptyList(). */
    @JvmStatic fun O(): List<Any?> = emptyList()

    /** toList(iterable). */
    @JvmStatic fun z(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** CollectionsKt.throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    @JvmStatic fun u0(): Nothing = throw ArithmeticException("Index overflow has happened.")
    /** listOf(element). */
    @JvmStatic fun <T> g0(element: T): List<T> = listOf(element)

    /** listOf(first, second). */
    @JvmStatic fun <T> u(first: T, second: T): List<T> = listOf(first, second)

    /** listOf(elements) as compiled code passes them: an array. */
    @JvmStatic @JvmName("h0Array") fun <T> h0(elements: Array<out T>): List<T> = elements.asList()

    /** listOf(vararg elements). */
    @JvmStatic fun <T> h0(vararg elements: T): List<T> = elements.asList()

    /** The payment sheet's mandate text: [text] when there is one. */
    @JvmStatic fun f(text: String?, modifier: androidx.compose.ui.Modifier, maxLines: Int, align: Int, color: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        if (text != null) androidx.compose.material3.Text(text, modifier)
    }

    /** The Google Pay button: pressing it while enabled runs [onPressed]. */
    @JvmStatic fun c(allowCreditCards: Boolean, buttonState: Any?, billingAddressParameters: Any?, enabled: Boolean,
                     onPressed: rd.a_2<*>, modifier: androidx.compose.ui.Modifier?, theme: Ga.t_2,
                     composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.Button(onClick = { onPressed.invoke() }, modifier = modifier ?: androidx.compose.ui.Modifier, enabled = enabled) {
            androidx.compose.material3.Text("Google Pay")
        }

    /** TextFieldValue.toExtractedText(): the whole text with its selection, single-line unless it holds a line break. */
    @JvmStatic fun v0(value: androidx.compose.ui.text.input.TextFieldValue): android.view.inputmethod.ExtractedText =
        android.view.inputmethod.ExtractedText().apply {
            text = value.text
            startOffset = 0
            partialEndOffset = value.text.length
            partialStartOffset = -1
            selectionStart = minOf(value.selection.start, value.selection.end)
            selectionEnd = maxOf(value.selection.start, value.selection.end)
            flags = if ('\n' in value.text) 0 else android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE
        }
}
