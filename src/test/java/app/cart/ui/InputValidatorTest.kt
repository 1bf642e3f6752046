/*
 * Exercises InputValidator, which is built from a field code, a mutable field state and a context,
 * and writes its verdict back into that state when invoked. Address fields are checked for blank
 * input, the second address line for being optional, and the state for its length limit. The
 * password code records one pass flag per rule in errors.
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
class InputValidatorTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun addressFieldsAreRequiredExceptTheSecondLineAndCutToMaxLength() {
        // The city starts valid. Input made only of spaces must make it invalid and set the label
        // followed by the required-message suffix.
        val city = mutableStateOf(FieldState(label = "City", isValid = true))
        InputValidator(6, city, context).invoke("   ")
        assertFalse(city.value.isValid)
        assertEquals("City " + context.getString(R.string.ship_field_required_msg_suffix), city.value.errorMessage)

        // Code 5 with the second address line's label accepts empty input and leaves an empty
        // message.
        val line2 = mutableStateOf(FieldState(label = context.getString(R.string.ship_addy_2)))
        InputValidator(5, line2, context).invoke("")
        assertTrue(line2.value.isValid)
        assertEquals("", line2.value.errorMessage)

        // Code 8 with maxLength 2 keeps only the first two characters, so Texas is stored as Te
        // and counts as valid.
        val state = mutableStateOf(FieldState(label = "State", maxLength = 2))
        InputValidator(8, state, context).invoke("Texas")
        assertTrue(state.value.isValid)
        assertEquals("Te", state.value.value.text)
    }

    @Test
    fun passwordNeedsLengthLowerUpperAndDigit() {
        val password = mutableStateOf(FieldState(maxLength = 25))
        // abcdefgH has eight characters, lowercase and uppercase but no digit, so only the fourth
        // flag is false and the field is invalid.
        InputValidator(1, password, context).invoke("abcdefgH")
        assertEquals(listOf(true, true, true, false), password.value.errors.map { it.first })
        assertFalse(password.value.isValid)

        InputValidator(1, password, context).invoke("abcdefG1")
        assertTrue(password.value.isValid)
    }
}
