/*
 * Turns each new TextFieldValue into an updated FieldState through FieldState.copyWith and hands
 * that state to onValueChange. All four branches of the when on type run the same code.
 */
package app.ui3

import app.flow4.FieldState
import input.TextFieldValue

class TextFieldValueUpdater : Function1<TextFieldValue, Unit> {
	val type: Int
	val onValueChange: Function1<FieldState, Unit>
	val state: FieldState
	constructor(onValueChange: Function1<FieldState, Unit>, state: FieldState, type: Int) {
		this.type = type
		this.onValueChange = onValueChange
		this.state = state
	}
	override operator fun invoke(it: TextFieldValue) {
		when (type) {
		0 -> run {
			val tfv = it
			// copyWith gets the held state, the new value, false, two nulls and 126. Because state
			// is fixed at construction, each call starts from the same base state, not from the
			// previous result.
			onValueChange(FieldState.copyWith(state, tfv, false, null, null, 126))
		}
		1 -> run {
			val tfv = it
			onValueChange(FieldState.copyWith(state, tfv, false, null, null, 126))
		}
		2 -> run {
			val tfv = it
			onValueChange(FieldState.copyWith(state, tfv, false, null, null, 126))
		}
		else -> { // 3
			val tfv = it
			onValueChange(FieldState.copyWith(state, tfv, false, null, null, 126))
		}
		}
	}
}
