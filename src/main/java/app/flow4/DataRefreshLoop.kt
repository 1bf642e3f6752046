/*
 * This coroutine block repeatedly steps a stored numeric string in one direction, validates each
 * result and publishes it. Its Ref holders are shared with the collector that launches it, so each
 * side sees the other's writes.
 */
package app.flow4

import app.auth2.withText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class DataRefreshLoop(
    val stateFlow: Ref.BooleanRef,
    val current: Pair<Boolean, Pair<Boolean, String?>>,
    val settings: StepperProps,
    val stateRef: Ref.ObjectRef<String?>,
    val currentStateRef: Ref.ObjectRef<FieldState?>,
    val scope : CoroutineScope,
    val stateHolder : t0.a_2,
    val updateDataStream: Function1<StepperValue, Unit>
) : suspend (CoroutineScope) -> Unit {

    // Repeats the step every 100 ms while the toggle stays on
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.ensureActive()

        // The flag is read anew on each pass, so clearing it from the collector ends the loop at
        // its next check.
        while (stateFlow.element) {
            // The direction comes from the emission captured at construction and stays fixed for
            // the life of this loop.
            val dataProvider = current.second.first
            val previousVal = stateRef.element
            val newDataSequence = nextStepValue(
                increase = dataProvider,
                useLargeStep = true,
                msb = settings,
                currentValue = previousVal!!
            )

            val newData = validateNumericInput(
                    coRoScope = scope,
                    hapticFeedback = stateHolder,
                    msb = settings,
                    baseStatus = null,
                    currentTextFieldValueStatus = withText(null, newDataSequence)
                )

            // The raw stepped text feeds the next pass, while the validated value goes to the
            // callback and the field state.
            stateRef.element = newDataSequence
            updateDataStream(StepperValue(newData))
            currentStateRef.element = newData
            delay(100)
        }
    }
}
