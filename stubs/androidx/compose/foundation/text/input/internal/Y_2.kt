// Stands in for a Compose text field's decorator node under its minified name (androidx.compose.foundation.text.input.internal.Y_2):
// the focusable node it delegates to ([k]), the drag hovering over it ([c]) and the keyboard controller where it sits ([D0]).
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

class Y_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField val k: androidx.compose.foundation.a0_2 = androidx.compose.foundation.a0_2()

    /** The hover interaction of a drag now over the field; null when none. */
    @JvmField var c: Any? = null

    /** Ends the drag hovering over the field (emitDragExitEvent), if any. */
    fun B0() {
        c = null
    }

    /** requireKeyboardController: the software keyboard controller where the node sits. */
    fun D0(): androidx.compose.ui.platform.o0_2 = currentValueOf(androidx.compose.ui.platform.m0_2.p)!!
}
