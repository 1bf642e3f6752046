package app.nav.screens

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.ui.signInSeedPatient
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/**
 * Account creation's password step: Next does nothing until both password fields are valid; then it opens the security
 * questions, or, with the No Security Questions feature on, creates the account at once.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpPasswordNextRuleTest {
    private fun Walk.settle(): String {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return screen()
    }

    @Test
    fun nextNeedsBothPasswordFieldsValidAndFollowsTheSecurityQuestionsFeature() {
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.step("wait")
        // Signed in, so that the main screen's start-destination check does not send the screen back to the login.
        signInSeedPatient(RuntimeEnvironment.getApplication() as TallatroApplication)
        val activity = walk.activity() as TallatroMainActivity
        val skipQuestions = (activity.application as TallatroApplication).tallatroConfigApi.features.getValue(Feature.NoSecurityQuestions)
        val valid = FieldState(TextFieldValue("Abcdefg1"), isValid = true)
        val invalid = FieldState(TextFieldValue("Abcdefg2"), isValid = false)
        val questions = "NavHost = " + AppEndpoint.AccountSecQuestions.route
        val createFailed = activity.getString(com.velrevex.tallatro.R.string.acc_s_create_fail_title)

        skipQuestions.enabled = false
        CartItemClickHandler(activity, mutableStateOf(valid), mutableStateOf(invalid), 8).invoke()
        assertFalse(walk.settle().contains(questions))

        CartItemClickHandler(activity, mutableStateOf(valid), mutableStateOf(valid.copy()), 8).invoke()
        val next = walk.settle()
        assertTrue(next, next.contains(questions) && !next.contains(createFailed))

        // With the feature on, the account is created at once: with no verified sign-up behind it, creation fails.
        skipQuestions.enabled = true
        CartItemClickHandler(activity, mutableStateOf(valid), mutableStateOf(valid.copy()), 8).invoke()
        var created = walk.settle()
        for (i in 0 until 40) {
            if (created.contains(createFailed)) break
            Thread.sleep(250)
            created = walk.settle()
        }
        assertTrue(created, created.contains(createFailed))
    }
}
