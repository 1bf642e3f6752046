package app.flow4

import org.junit.Assert.assertEquals
import org.junit.Test

/** A stepper press (the cart's quantity stepper): one step, or the long-press step, bounded only in the direction of travel. */
class StepperStepRuleTest {
    private val quantity = StepperProps(1.0, 10.0, 1.0, 3.0, 0, 1.0)

    @Test
    fun aPressStepsWithinTheBoundItMovesToward() {
        assertEquals("3.0", nextStepValue(true, false, quantity, "2"))
        assertEquals("10.0", nextStepValue(true, false, quantity, "10"))
        assertEquals("10.0", nextStepValue(true, true, quantity, "9"))
        assertEquals("1.0", nextStepValue(false, false, quantity, "1"))
        assertEquals("4.0", nextStepValue(false, true, quantity, "7"))
        // Stepping up from below the minimum is not lifted to it; empty or non-numeric text is left as it is.
        assertEquals("0.0", nextStepValue(true, false, quantity, "-1"))
        assertEquals("", nextStepValue(true, false, quantity, ""))
        assertEquals("1x", nextStepValue(false, false, quantity, "1x"))
    }
}
