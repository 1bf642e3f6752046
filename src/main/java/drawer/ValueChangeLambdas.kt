package drawer

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.flow4.StepperValue
import app.auth2.withText
import kotlin.jvm.internal.Ref

/**
 * The stepper field's value change ([variant] 27), as the first commit's compiled ContextAction 27 has it: the typed text
 * becomes the field's state and is reported as typed input, unless it grows into something that isn't a number (a minus
 * not in front, a leading or second dot, text that doesn't parse; a trailing dot is checked with a 0 after it), which
 * keeps the previous text. Deleting is always taken.
 */
class ValueChangeLambdas(
    val variant: Int,
    val statusRef: Ref.ObjectRef<FieldState?>,
    val onStepperChange: Function1<Any?, Unit>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val newText = (value as TextFieldValue).text
        val last = statusRef.element
        val previousText = last?.fieldValue?.text ?: ""
        val lastChar = newText.takeLast(1)
        val keepPrevious = newText.isNotEmpty() && newText.length >= previousText.length && when {
            lastChar == "-" && newText.indexOf("-") != 0 -> true
            lastChar == "." && newText.indexOf(".") == 0 -> true
            lastChar == "." -> newText.count { it == '.' } > 1 || (newText + "0").toDoubleOrNull() == null
            else -> newText.toDoubleOrNull() == null
        }
        val next = withText(last, if (keepPrevious) previousText else newText)
        statusRef.element = next
        onStepperChange(StepperValue(next))
    }
}
