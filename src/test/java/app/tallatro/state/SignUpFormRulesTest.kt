/*
 * Opens the main activity through Walk and feeds its view model field-change events, each built
 * from the field's current value with new text. The send helper idles the main looper after each
 * event, so posted updates land before the fields are read. Phone text is reformatted as digits
 * arrive. Passwords get per-rule results and a valid flag, and the repeat field is rechecked
 * against the first password.
 */
package app.tallatro.state

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.tallatro.event.Password2ChangeEvent
import app.tallatro.event.PasswordChangeEvent
import app.tallatro.event.PhoneChangeEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The account creation form's rules in the main view model: phone formatting, password rules and their confirmation. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SignUpFormRulesTest {
    private fun viewModel(): MainViewModel2 {
        val walk = Walk()
        walk.open("TallatroMainActivity")
        return (walk.activity() as TallatroMainActivity).viewModel
    }

    private fun MainViewModel2.send(event: Any) {
        onEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun phoneDigitsAreFormattedAsTypedAndADeletionIsKept() {
        val vm = viewModel()
        val phone = vm.verifyAccountFlow.phoneTextField
        val seen = mutableListOf<String>()
        for (digit in "1234567890") {
            // Each digit is appended to the text as already formatted, so the next event sees "(1"
            // rather than "1".
            vm.send(PhoneChangeEvent(phone.value.copy(value = TextFieldValue(phone.value.value.text + digit))))
            seen += phone.value.value.text
        }
        // After 1 digit the text is "(1", after 3 "(123) ", after 6 "(123) 456-", and after all 10
        // "(123) 456-7890".
        assertEquals("(1", seen[0])
        assertEquals("(123) ", seen[2])
        assertEquals("(123) 456-", seen[5])
        assertEquals("(123) 456-7890", seen.last())
        // A removed last digit is kept as typed; the text is not rebuilt to the full form.
        vm.send(PhoneChangeEvent(phone.value.copy(value = TextFieldValue("(123) 456-789"))))
        assertEquals("(123) 456-789", phone.value.value.text)
    }

    @Test
    fun passwordRulesRunInOrderAndTheConfirmationMustMatch() {
        val vm = viewModel()
        val app = vm.getApplication<android.app.Application>()
        val pwd1 = vm.securityQuestionsFlow.passwordTextField
        val pwd2 = vm.securityQuestionsFlow.password2TextField
        vm.send(PasswordChangeEvent(pwd1.value.copy(value = TextFieldValue("abc"))))
        assertFalse(pwd1.value.valid)
        // Rules come as (passed, message) pairs. For "abc" only the second of the first four
        // passes, and the third carries the one-upper-case message.
        assertEquals(listOf(false, true, false, false), pwd1.value.rules.take(4).map { it.first })
        assertEquals(app.getString(R.string.acc_s_pwd_error_one_upper), pwd1.value.rules[2].second)

        vm.send(PasswordChangeEvent(pwd1.value.copy(value = TextFieldValue("Abcdefg1"))))
        assertTrue(pwd1.value.valid)
        // Differing from the first password by one character makes the repeat invalid.
        vm.send(Password2ChangeEvent(pwd2.value.copy(value = TextFieldValue("Abcdefg2"))))
        assertFalse(pwd2.value.valid)
        vm.send(Password2ChangeEvent(pwd2.value.copy(value = TextFieldValue("Abcdefg1"))))
        assertTrue(pwd2.value.valid)
        assertEquals(listOf(true to app.getString(R.string.acc_s_pwd_matches)), pwd2.value.messages)
        // A new first password re-checks the repeat, and the repeat's collectors are handed it, no longer matching.
        val repeats = mutableListOf<Boolean>()
        // An Unconfined collector runs at once. It records the repeat's current value, true, and
        // then the false that the recheck produces.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { pwd2.collect { repeats += it.valid } }
        vm.send(PasswordChangeEvent(pwd1.value.copy(value = TextFieldValue("Abcdefg3"))))
        watch.cancel()
        assertEquals(listOf(true, false), repeats)
        // An empty password is invalid and lists no rules.
        vm.send(PasswordChangeEvent(pwd1.value.copy(value = TextFieldValue(""))))
        assertFalse(pwd1.value.valid)
        assertTrue(pwd1.value.rules.isEmpty())
    }
}
