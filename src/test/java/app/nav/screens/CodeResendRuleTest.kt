package app.nav.screens

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Resending the e-mailed sign-in code asks for a new one, then waits five minutes with resend off. */
class CodeResendRuleTest {
    @Test
    fun resendAsksForACodeAndWaitsFiveMinutes() {
        var requests = 0
        val timer = mutableLongStateOf(12_000L)
        val resendEnabled = mutableStateOf(true)
        CartItemClickHandler(first = { requests++ }, second = timer, third = resendEnabled, kind = 22).invoke()
        assertEquals(1, requests)
        assertEquals(300_000L, timer.longValue)
        assertFalse(resendEnabled.value)
    }
}
