// Stands in for compiled Compose's FocusManager.moveFocus call by direction value (app.ui.focus.FocusHelpers).
package app.ui.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

object FocusHelpers {
    /** moveFocus of [focusManager] in the direction whose value is [direction] (1 = Next). */
    @JvmStatic fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(FocusDirection(direction))
}
