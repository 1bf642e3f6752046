package app.flow4

import app.auth2.withText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A stepper's text as the stepper checks it (the cart's quantity stepper, after each press): beyond a bound it becomes
 * the bound, with a haptic tick; a trailing point is completed; the value is written to the stepper's scale; an empty
 * field takes the default.
 */
class StepperInputClampRuleTest {
    private val quantity = StepperProps(1.0, 10.0, 1.0, 3.0, 0, 1.0)
    private val ticks = mutableListOf<Int>()
    private val haptic = object : t0.a_2 { override fun a(hapticFeedbackType: Int) { ticks += hapticFeedbackType } }

    private fun checked(text: String, props: StepperProps = quantity): String =
        validateNumericInput(CoroutineScope(Dispatchers.Unconfined), haptic, props, null, withText(null, text)).value.text

    @Test
    fun textBeyondABoundBecomesTheBoundAndIsWrittenToTheScale() {
        assertEquals("10", checked("12.5"))
        assertEquals("1", checked("0"))
        assertEquals(2, ticks.size)
        assertEquals("4", checked("4."))
        assertEquals("2.50", checked("2.5", StepperProps(0.0, 5.0, 0.5, 1.0, 2, 0.0)))
        assertEquals(2, ticks.size)
        assertEquals("1.0", checked(""))
    }
}
