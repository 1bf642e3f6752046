// Stands in for Compose foundation's legacy text-input internals under the names compiled callers use: the cursor's blink
// state, the input request that a text field hands the platform, and the node that holds the field's state.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.T0_2
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

/** CursorAnimationState: the cursor's alpha ([c]), 0 while it is hidden. */
class CursorAnimationState {
    @JvmField val c: MutableFloatState = mutableFloatStateOf(0f)
}

/** LegacyAdaptingPlatformTextInputModifierNode: the field's state ([b]) and selection manager ([c]). */
class LegacyAdaptingPlatformTextInputModifierNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var b: LegacyTextFieldState? = null
    @JvmField var c: TextFieldSelectionManager? = null
}

/** The service adapter of a text field ([a]: the input node it serves, null until one attaches). */
class e_2 {
    @JvmField var a: LegacyAdaptingPlatformTextInputModifierNode? = null
}

/** A text input request: the value ([h]), IME options ([i]), edit-command ([c]) and IME-action ([d]) callbacks, the field's
 * state ([e]) and selection manager ([f]), and the window it shows in ([g]). */
class D_2 {
    @JvmField var h: TextFieldValue? = null
    @JvmField var i: ImeOptions? = null
    @JvmField var c: ((List<EditCommand>) -> Unit)? = null
    @JvmField var d: androidx.compose.foundation.text.A_2? = null
    @JvmField var e: LegacyTextFieldState? = null
    @JvmField var f: TextFieldSelectionManager? = null
    @JvmField var g: T0_2? = null
}
