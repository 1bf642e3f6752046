/*
 * Pairs two PasswordFieldHandler instances over the same two field states, one for the new
 * password and one for its confirmation, each given the other field's state. Typing in the
 * password field refreshes its rule hints and checks the confirmation again. A confirmation typed
 * early therefore becomes valid once the password matches it.
 */
package app.cart.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.flow4.FieldState
import com.velrevex.tallatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordFieldHandlerTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun newPasswordShowsEveryRuleAndTheConfirmationFollowsIt() {
        val password = mutableStateOf(FieldState(maxLength = 25))
        val confirm = mutableStateOf(FieldState(maxLength = 25, messages = mutableListOf()))
        // The two handlers get the states in swapped order and differ in their last argument, 1
        // for the password and 0 for the confirmation.
        val onPassword = PasswordFieldHandler(context, password, confirm, 1)
        val onConfirm = PasswordFieldHandler(context, confirm, password, 0)

        onPassword("abc")
        assertFalse(password.value.isValid)
        // For abc only the second hint passes. The first hint is the minimum-length rule, whose
        // message is the char_min string.
        assertEquals(listOf(false, true, false, false), password.value.hints.map { it.first })
        assertEquals(context.getString(R.string.acc_s_pwd_error_char_min), password.value.hints[0].second)

        // The password is still abc when the confirmation is typed, so they do not match and the
        // confirmation stays invalid.
        onConfirm("Abcdefg1")
        assertFalse(confirm.value.isValid)

        onPassword("Abcdefg1")
        assertTrue(password.value.isValid)
        assertTrue(password.value.hints.all { it.first })
        // The confirmation is checked again against the new password.
        assertTrue(confirm.value.isValid)
        assertEquals(listOf(true to context.getString(R.string.acc_s_pwd_matches)), confirm.value.hints)
    }
}
