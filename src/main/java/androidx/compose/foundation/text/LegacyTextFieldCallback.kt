/*
 * One Function1 that, chosen by kind, serves as one of the text field callbacks on a shared
 * LegacyTextFieldState: kind 0 records whether text input started, kind 1 applies a new value, and
 * kind 2 or any other kind runs an IME action. Arguments are cast unchecked, so a mismatched type
 * throws ClassCastException.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1

@Suppress("LocalVariableName")
internal class LegacyTextFieldCallback(
    private val state: LegacyTextFieldState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(anyValue: Any?): Any? {
        when(kind) {
            0 -> {
                val confirmed = anyValue as Boolean
                state.textInputStartedState.value = confirmed
                return Unit
            }

            1 -> {
                val newValue = anyValue as TextFieldValue
                // Only the raw text is compared, so a selection-only change with the same text
                // leaves the handles alone.
                if (newValue.annotatedString.text != state.untransformedText?.text) {
                    // The text changed: hide the handles, and the floating toolbar if it is shown.
                    state.handleState.value = HandleState.None
                    if (state.showFloatingToolbar.value) {
                        state.showFloatingToolbar.value = false
                    }
                    else
                    {
                        state.showCursorHandle.value = false
                    }
                 }

                // Both preview highlights are cleared on every value change, even when the text is
                // unchanged.
                state.selectionPreviewHighlightRange = TextRange.Zero
                state.deletionPreviewHighlightRange = TextRange.Zero

                state.onValueChangeOriginal(newValue)

                state.recomposeScope.invalidate()
                return Unit
            }

            2 -> {
                state.keyboardActionRunner.runAction(anyValue as ImeAction)
                return Unit
            }

            else -> {
                // Unlike kind 2, this returns the result of runAction instead of Unit.
                return state.keyboardActionRunner.runAction(anyValue as ImeAction)
            }
        }
    }
}
