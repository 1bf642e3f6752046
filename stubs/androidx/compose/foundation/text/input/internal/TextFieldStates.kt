// Stands in for Compose foundation's text-field internals (TransformedTextFieldState, TextLayoutState), held by the magnifier node.
package androidx.compose.foundation.text.input.internal

/** The text field's text state, seen through its output transformation. */
class TransformedTextFieldState

/** The text field's last text layout. */
class TextLayoutState

/** The stylus handwriting starter of a text field (v_2): the platform input method manager (j) and the field's view (a). */
class v_2(@JvmField val a: Any?, private val inputMethodManager: android.view.inputmethod.InputMethodManager) {
    fun j(): android.view.inputmethod.InputMethodManager = inputMethodManager
}

/** A text field's input session (m_2); d restarts input. */
fun interface m_2 {
    fun d()
}
