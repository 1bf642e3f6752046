package callbacks

import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.flow4.FieldState
import app.flow4.StepperProps
import app.flow4.StepperValue
import app.flow4.validateNumericInput
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The stepper field's Done action: the typed value is checked against the stepper's bounds (clamped with haptic
 * feedback), reported and kept as the field's state, and the keyboard is hidden.
 */
class StepperKeyboardAction(
    val statusRef: Ref.ObjectRef<FieldState?>,
    val scope: CoroutineScope,
    val haptic: t0.a_2,
    val stepperState: StepperProps,
    val onStepperChange: Function1<Any?, Unit>,
    val keyboard: L0_2,
) : (Any?) -> Unit {
    override fun invoke(actionScope: Any?) {
        val current = statusRef.element ?: return
        val next = validateNumericInput(scope, haptic, stepperState, current, current)
        onStepperChange(StepperValue(next))
        statusRef.element = next
        (keyboard as? SoftwareKeyboardController)?.hide()
    }
}
