// Stands in for Compose foundation's text-field internals (TransformedTextFieldState, TextLayoutState), held by the magnifier node.
package androidx.compose.foundation.text.input.internal

/** The text field's text state, seen through its output transformation. */
class TransformedTextFieldState

/** The text field's last text layout. */
class TextLayoutState

/**
 * A text field's platform holder (v_2), filled in by its callers: the field's view (a) and its companion value (b); j gives
 * the platform input method manager of the view's context.
 */
class v_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    fun j(): android.view.inputmethod.InputMethodManager =
        (a as android.view.View).context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
}

/** A text field's input session (m_2); d restarts input. */
fun interface m_2 {
    fun d()
}
