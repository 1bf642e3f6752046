package app.flow4

import androidx.compose.ui.text.input.TextFieldValue
import app.auth2.withText
import drawer.ValueChangeLambdas
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

/** Typing in a stepper's field (the cart's quantity stepper): text that grows into something that isn't a number keeps the previous text. */
class StepperTypingRuleTest {
    private fun typed(previous: String, text: String): String {
        val status = Ref.ObjectRef<FieldState?>().apply { element = withText(null, previous) }
        val reported = mutableListOf<Any?>()
        ValueChangeLambdas(27, status, { reported += it })(TextFieldValue(text))
        assertEquals(StepperValue(status.element!!), reported.single())
        return status.element!!.value.text
    }

    @Test
    fun onlyNumbersAreTaken() {
        assertEquals("12", typed("1", "12"))
        assertEquals("1", typed("1", "1a"))
        assertEquals("1", typed("1", "1-"))
        assertEquals("1.", typed("1", "1."))
        assertEquals("1.5", typed("1.5", "1.5."))
        assertEquals("", typed("", "."))
        assertEquals("", typed("12", ""))
        assertEquals("1a", typed("1ab", "1a"))
    }
}
