// Stands in for the payment form's minified field holders (sb): a form (e0_2) with its text field (i: z sets the text) and
// its selection (d: k sets the value), focus moves (w0_2: k requests focus) and a field with its focus requester (u0_2: b) and side swipe state (p).
package sb

import androidx.compose.ui.focus.FocusRequester

class e0_2(@JvmField val i: Text, @JvmField val d: Selection) {
    class Text {
        @JvmField var a: String = ""

        fun z(text: String) {
            a = text
        }
    }

    class Selection {
        @JvmField var a: Any? = null

        fun k(value: Any?) {
            a = value
        }
    }
}

object w0_2 {
    @JvmStatic
    fun k(requester: FocusRequester) = requester.requestFocus()
}

class u0_2(@JvmField val b: FocusRequester) {
    /** The side swipe's state, as the side-swipe navigation takes it. */
    @JvmField val p = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}
