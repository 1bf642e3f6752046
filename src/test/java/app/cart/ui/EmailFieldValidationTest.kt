/*
 * Checks validateEmailField on four inputs. A three-character entry is neither valid nor flagged,
 * and a malformed address gets the not-valid string resource. A full address passes unchanged, and
 * an over-long entry is cut to the field's maxLength before it is checked.
 */
package app.cart.ui

import android.app.Application
import app.flow4.FieldState
import com.velrevex.tallatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailFieldValidationTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInEmailIsCheckedFromFourCharactersOnAndCutToTheFieldLength() {
        val field = FieldState(maxLength = 100, label = "Email")

        // Three characters are below the length at which checking starts, so the field is not
        // valid yet but carries no error message.
        val typing = validateEmailField(context, "jan", field)
        assertFalse(typing.isValid)
        assertNull(typing.errorMessage)

        val bad = validateEmailField(context, "jane.doe@", field)
        assertFalse(bad.isValid)
        assertEquals(context.getString(R.string.acc_v_email_not_valid), bad.errorMessage)

        val good = validateEmailField(context, "jane.doe@example.com", field)
        assertTrue(good.isValid)
        assertEquals("jane.doe@example.com", good.value.text)

        // With maxLength 20, the 23-character input loses its trailing XYZ, and the 20 characters
        // left form a valid address.
        val cut = validateEmailField(context, "jane.doe@example.comXYZ", FieldState(maxLength = 20))
        assertEquals("jane.doe@example.com", cut.value.text)
        assertTrue(cut.isValid)
    }
}
