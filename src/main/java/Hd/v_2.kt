// Stands in for the stepper's minified collector Hd.v_2: a held decrement press steps the value down, as PageUpdateCollector steps it up.
package Hd

import app.auth2.withText
import app.flow4.FieldState
import app.flow4.StepperDirection
import app.flow4.StepperProps
import app.flow4.StepperValue
import app.flow4.nextStepValue
import app.flow4.validateNumericInput
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class v_2(
    private val jobScope: CoroutineScope,
    private val pageStore: StepperProps,
    private val stateRef: Ref.ObjectRef<FieldState?>,
    private val scope: CoroutineScope,
    private val pageKey: t0.a_2,
    private val transform: (StepperValue) -> Unit,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // (pressed, (flag, text)) pairs; only a pressed entry steps.
        val entry = (value as Pair<*, *>).second as Pair<*, *>
        if (entry.first as Boolean) {
            val formatted = nextStepValue(false, false, pageStore, entry.second as String)
            val next = validateNumericInput(scope, pageKey, pageStore, stateRef.element, withText(null, formatted))
            transform.invoke(StepperValue(next, StepperDirection.DOWN))
            stateRef.element = next
        }
    }
}
