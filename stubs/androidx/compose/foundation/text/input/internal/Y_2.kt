// Stands in for a Compose text field's decorator node under its minified name (androidx.compose.foundation.text.input.internal.Y_2):
// the focusable node it delegates to ([k]) and the drag hovering over it ([c]).
package androidx.compose.foundation.text.input.internal

class Y_2 {
    @JvmField val k: androidx.compose.foundation.a0_2 = androidx.compose.foundation.a0_2()

    /** The hover interaction of a drag now over the field; null when none. */
    @JvmField var c: Any? = null

    /** Ends the drag hovering over the field (emitDragExitEvent), if any. */
    fun B0() {
        c = null
    }
}
