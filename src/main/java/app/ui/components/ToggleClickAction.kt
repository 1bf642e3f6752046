/*
 * Flips a shared boolean state and then sets state.d to true, as a zero-argument click callback;
 * in each branch the flip happens before the flag is set.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.i_2

class ToggleClickAction(
    private val checked: MutableState<Boolean>,
    private val state: i_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Every variant toggles the same way.
        when (index) {
            0 -> {
                // Reading and then writing checked.value negates whatever it holds at call time,
                // so two calls restore the original value.
                checked.value = !(checked.value)
                state.d = true
            }
            1 -> {
                checked.value = !(checked.value)
                state.d = true
            }
            else -> {
                checked.value = !(checked.value)
                state.d = true
            }
        }
    }
}
