/*
 * Keyboard action callback whose behaviour is fixed by actionType at construction. Values 2 and 4
 * call FocusHelpers.moveFocus with argument 1, and 0 calls h(1) on the focus manager cast to m_2.
 * Every other value, including 1 and 3, calls b(true) on that cast, and the scope argument is
 * never read.
 */
package app.payment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.ui.focus.FocusHelpers

internal class KeyboardActionLambda(
    private val focusTarget: FocusManager,
    private val actionType: Int
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        when (actionType) {
            0 -> (focusTarget as androidx.compose.ui.focus.m_2).h(1)
            1 -> (focusTarget as androidx.compose.ui.focus.m_2).b(true)
            2 -> FocusHelpers.moveFocus(focusTarget, 1)
            3 -> (focusTarget as androidx.compose.ui.focus.m_2).b(true)
            4 -> FocusHelpers.moveFocus(focusTarget, 1)
            else -> (focusTarget as androidx.compose.ui.focus.m_2).b(true)
        }
    }
}
