/*
 * Handles an a0_2 value from a text field by calling a on it with 6 or 7, but only when
 * state.isValid holds, and by running onAction.
 */
package app.ui3

import androidx.compose.foundation.text.a0_2
import callbacks.ClickAction
import app.flow4.FieldState

class KeyboardActionHandler : Function1<a0_2, Unit> {
	// type selects which of the merged keyboard handlers runs
	val type: Int
	val state: FieldState
	val onAction: ClickAction
	constructor(state: FieldState, onAction: ClickAction, type: Int) {
		this.type = type
		this.state = state
		this.onAction = onAction
	}
	override operator fun invoke(a0_21: a0_2) {
		when (type) {
		// Branches 0 and 3 run onAction only when the state is valid.
		0 -> run {
			val a0_22 = a0_21
			if (state.isValid) {
				a0_22.a(7)
				onAction()
			}
		}
		// Branches 1 and 2 run onAction even when the state is invalid, and only the call to a
		// depends on isValid.
		1 -> run {
			val a0_22 = a0_21
			if (state.isValid) a0_22.a(6)
			onAction()
		}
		2 -> run {
			val a0_22 = a0_21
			if (state.isValid) a0_22.a(7)
			onAction()
		}
		else -> { // 3
			val a0_22 = a0_21
			if (state.isValid) {
				a0_22.a(7)
				onAction()
			}
		}
		}
	}
}
