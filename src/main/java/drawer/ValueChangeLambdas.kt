package drawer

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.flow4.StepperValue
import kotlin.jvm.internal.Ref

/** The stepper field's value change ([variant] 27): the typed value becomes the field's state and is reported as typed input. */
class ValueChangeLambdas(
    val variant: Int,
    val statusRef: Ref.ObjectRef<FieldState?>,
    val onStepperChange: Function1<Any?, Unit>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val typed = value as TextFieldValue
        val next = statusRef.element?.copy(value = typed) ?: FieldState(typed)
        statusRef.element = next
        onStepperChange(StepperValue(next))
    }
}
