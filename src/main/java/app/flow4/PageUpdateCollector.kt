/*
 * Turns each emission whose inner flag is true into a stepped-up field value, reports it through
 * transform and keeps it in stateRef for the next emission.
 */
package app.flow4

import app.auth2.withText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PageUpdateCollector(
	private val pageStore: StepperProps,
	private val stateRef: Ref.ObjectRef<FieldState?>,
	private val scope: CoroutineScope,
	private val pageKey: t0.a_2,
	private val transform: (StepperValue) -> Unit,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		val pair = value as Pair<*, *>
		// The second element carries the (pressed, text) pair.
		val entry = pair.second as Pair<*, *>
		// A false flag skips the emission and leaves stateRef unchanged. A value that is not a
		// Pair, or text that is not a String, throws at the casts.
		if (entry.first as Boolean) {
			val text = entry.second as String
			val formatted = nextStepValue(true, false, pageStore, text)
			val state = stateRef.element
			val updated = withText(null, formatted)
			val next = validateNumericInput(scope, pageKey, pageStore, state, updated)
			val change = StepperValue(next, StepperDirection.UP)
			// transform runs before stateRef is overwritten, so stateRef still holds the previous
			// state during that call.
			transform.invoke(change)
			stateRef.element = next
		}
	}
}
