/*
 * Drives the account sign-in, sign-up and verification screens. `onEvent` maps each event object
 * to a handler that it launches in `viewModelScope`, and some of those handlers run on
 * `dispatchers.io`. The validation helpers fill `FieldState` values in one of two ways: phone and
 * email work on a copy and return it, while the security-question and password checks change the
 * state they are given. The sign-up state holders are built on the same email and password flows
 * as `MainStates`, so forms and checks that use either one see the same values.
 */
package app.tallatro.state

import android.app.Application
import android.content.Context
import android.content.Intent
import app.cart.DeepLinkHandler
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger
import app.auth.AccountApiImpl
import app.auth.PatientApiImpl
import app.auth2.AuthRepository
import app.auth2.classNameOf
import app.auth2.isEmail
import app.auth2.isUsPhoneNumber
import app.cart.ui.LoginStep
import app.dispatchers.ApiDispatcher
import app.features.FeatureFlags
import app.flow4.FieldState
import app.image.HttpClientManager
import app.tallatro.event.*
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.feature.Feature
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel2(
    internal val application: Application,
    @JvmField val dispatchers: ApiDispatcher,
    @JvmField val moAuth: AuthRepository,
    val authApi: AuthApi,
    val store: AccountApiImpl,
    @JvmField val tallatroAppApi: AppApi,
    val session: PatientApiImpl,
    httpClient: HttpClientManager,
    val analytics: AnalyticsLogger,
    private val features: FeatureFlags
) : BaseViewModel<MainStates>(application, MainStates()) {

    /**
     * Holder for the published flows this class writes to, such as `biometricStatus` in
     * `updateBiometricState` and the login step in `onEvent`.
     */
    val flowCollector = FlowCollectorWrapper()

    /**
     * The data-class copy keeps the same `MutableStateFlow` instance as `states.emailField`, so a
     * change through either reference shows in both.
     */
    val verifyAccountFlow = AccountVerifyStates().copy(emailTextField = states.emailField)

    /**
     * Shares `states.passwordField`, which is the password that `checkPasswordMatch` compares the
     * confirmation against.
     */
    val securityQuestionsFlow = AccountSignupStates(passwordTextField = states.passwordField)

    val onBoardingFlow = CartTotalsCommitCoroutine()

    @JvmField var tmpState: CheckoutViewModel? = null

    // reads the biometric status from the auth repository and publishes it
    suspend fun updateBiometricState(context: Context) {
        val biometricStatus = moAuth.getBiometricStatus(context)
        flowCollector.biometricStatus.emit(biometricStatus)
    }

    /** The auth state that [app.cart.MainInitJob] loads for the activity: the biometric status ([updateBiometricState]). */
    suspend fun loadAuthState(context: Context) = updateBiometricState(context)

    /**
     * Validates only once the text has reached `maxLength`. Shorter text returns `phoneField`
     * itself, with its earlier `valid` and `error` left as they were. For example, with
     * `maxLength` 10, "555123" (6 chars) comes back unchanged.
     */
    fun validatePhone(phoneField: FieldState, maxLength: Int): FieldState {

        // The `valid` and `error` writes below go to this copy, not to `phoneField`.
        val tmpPhoneFieldState = phoneField.copy()

        if (tmpPhoneFieldState.input.value.text.length >= maxLength) {
            tmpPhoneFieldState.valid = tmpPhoneFieldState.input.value.text.isUsPhoneNumber()

            if (tmpPhoneFieldState.valid) {
                tmpPhoneFieldState.error = ""
            } else {
                tmpPhoneFieldState.error = application.resources.getString(R.string.acc_v_phone_not_valid)
            }

            return tmpPhoneFieldState
        }
        return phoneField
    }

    /**
     * Works like `validatePhone`: text shorter than `maxLength` returns `emailField` unchanged,
     * and longer text gets an `isEmail` check on a copy.
     */
    fun validateEmail(emailField: FieldState, maxLength: Int): FieldState {
        val tmpEmailFieldState = emailField.copy()
        if (tmpEmailFieldState.input.value.text.length >= maxLength) {
            tmpEmailFieldState.valid = tmpEmailFieldState.input.value.text.isEmail()

            if (tmpEmailFieldState.valid) {
                tmpEmailFieldState.error = ""
            } else {
                tmpEmailFieldState.error = application.resources.getString(R.string.acc_v_email_not_valid)
            }
            return tmpEmailFieldState
        }
        return emailField
    }

    /**
     * Changes the given state in place and returns nothing. The checks run in order (shorter than
     * 4, shares a word with the question, equals the email or password), and the first failure
     * sets the error. Empty text is marked invalid only when `overrideFieldLengthCheck` is 0; any
     * other value leaves the state untouched.
     */
    fun validateSecQuestion(
        securityQuestionFieldState: FieldState,
        secQuestion: String,
        email: String,
        password: String,
        overrideFieldLengthCheck: Int = 0,
    ) {
        // check length and content
        val invalidContent = secQuestion.run {
            // Drops the question's last character, then splits on spaces. For "What is your pet?",
            // the words are What, is, your and pet, so the answer "my pet" matches on "pet".
            // Matching compares whole words exactly, with case. An empty question leaves only the
            // word "", which matches just when the answer splits into an empty piece, such as from
            // a double or trailing space.
            val endIndex = this.length - 1
            if (endIndex < 0) {
                this.take(0)
            } else {
                this.take(endIndex)
            }
        }.split(" ")
            .any {
                securityQuestionFieldState.input.value.text.split(" ").contains(it)
            }
        // Exact, case-sensitive comparison of the whole answer.
        val invalidEmailOrPassword =
            securityQuestionFieldState.input.value.text == email ||
                    securityQuestionFieldState.input.value.text == password

        // Length is counted in string chars, so "abc" fails and "abcd" passes this step.
        if (securityQuestionFieldState.input.value.text.isNotEmpty()) {
            if (securityQuestionFieldState.input.value.text.length < 4) {
                securityQuestionFieldState.valid = false
                securityQuestionFieldState.error =
                    application.getString(R.string.acc_s_question_error_too_short)
            } else if (invalidContent) {
                securityQuestionFieldState.valid = false
                securityQuestionFieldState.error =
                    application.getString(R.string.acc_s_question_error_contains_question)
            } else if (invalidEmailOrPassword) {
                securityQuestionFieldState.valid = false
                securityQuestionFieldState.error =
                    application.getString(R.string.acc_s_question_error_is_email_password)

            } else {
                securityQuestionFieldState.valid = true
                securityQuestionFieldState.error = ""
            }
        } else if (overrideFieldLengthCheck == 0) {
            if (securityQuestionFieldState.input.value.text.isEmpty()) {
                securityQuestionFieldState.valid = false
                securityQuestionFieldState.error =
                    application.getString(R.string.acc_s_question_error_too_short)
            }
        }

    }

    /**
     * Any non-empty text counts as a selected question.
     */
    fun validateQuestionSelected(securityQuestionFieldState: FieldState) {
        if (securityQuestionFieldState.input.value.text.isEmpty()) {
            securityQuestionFieldState.valid = false
            securityQuestionFieldState.error =
                application.getString(R.string.acc_s_question_error_not_selected)
        } else {
            securityQuestionFieldState.valid = true
            securityQuestionFieldState.error = ""
        }
    }

    /**
     * Clears `messages` first, so exactly one entry is left after each call. Both branches add the
     * same string; only the `Boolean` in the pair says whether the match was met. Two empty
     * passwords count as a match.
     */
    fun checkPasswordMatch(textFieldValueStatus: FieldState) {
        textFieldValueStatus.messages.clear()
        val userEnteredPasswordValue = textFieldValueStatus.input.value.text
        val storedPassword = securityQuestionsFlow.passwordTextField.value.input.value.text
        val isMatchingPassword = userEnteredPasswordValue == storedPassword
        if (isMatchingPassword) {
            textFieldValueStatus.valid = true
            textFieldValueStatus.messages.add(
                Pair(true, application.getString(R.string.acc_s_pwd_matches)),
            )
        } else {
            textFieldValueStatus.valid = false
            textFieldValueStatus.messages.add(
                Pair(false, application.getString(R.string.acc_s_pwd_matches)),
            )
        }
    }

    /** [onEvent] under the names the main activity's compiled jobs call it by. */
    fun setValue(action: Any) = onEvent(action)
    fun updateState(action: Any) = onEvent(action)

    /**
     * Each branch launches its own coroutine and returns without waiting, so several events can be
     * processed at once. Event types not listed here are ignored. Branches given no dispatcher run
     * on `viewModelScope`'s default dispatcher, and all launched work is cancelled when the view
     * model is cleared.
     */
    override fun onEvent(action: Any?) {
        log("${classNameOf(this)} topview on event $action")
        when (action) {
            is ElevationMid -> {
                viewModelScope.launch(dispatchers.io) { startOnBoarding(this) }
            }
            is PhoneChangeEvent -> {
                viewModelScope.launch() { validatePhoneForm(action, this) }
            }
            is EmailChangeEvent -> {
                viewModelScope.launch() { validateEmailForm(action, this) }
            }
            is ElevationBase -> {
                // Persists, on the calling thread, the text currently in the email and phone
                // fields, read inside `verifyAccountFlow`'s scope.
                with(verifyAccountFlow) {
                    moAuth.persistUser(
                        User(
                            emailField.value.input.value.text,
                            phoneField.value.input.value.text
                        )
                    )
                }
            }
            is ElevationHigh -> {
                viewModelScope.launch() { clearEmailField(this) }
            }
            is ElevationMax -> {
                viewModelScope.launch() { clearEmailAndPhoneField(this) }
            }
            is ElevationLow -> {
                viewModelScope.launch(dispatchers.io) { verifyAccount(this) }
            }
            is LayoutDefault -> {
                viewModelScope.launch(dispatchers.io) { getSecurityQuestion(this) }
            }
            is PasswordChangeEvent -> {
                viewModelScope.launch() { passwordFormValidation(action, this) }
            }
            is Password2ChangeEvent -> {
                viewModelScope.launch() { verifyPasswordMatch(action, this) }
            }
            is OnAnswerChange -> {
                viewModelScope.launch() { validateSecurityQuestionForm(action, this) }
            }
            is QuestionSelectedEvent -> {
                viewModelScope.launch() { validateSecurityQuestionSelected(action, this) }
            }
            is ScreenDefault -> {
                if (features.isEnabled(Feature.NoSecurityQuestions)) {
                } else {
                    viewModelScope.launch() { getProductBeingOnBoarded(this) }
                }
            }
            is OttActivateEvent -> {
                viewModelScope.launch(dispatchers.io) { initiateOnBoarding(action, this) }
            }
            is DefaultState -> {
                // Runs synchronously on the caller's thread, like the `ElevationBase` branch.
                moAuth.persistUser(
                    User(
                        "",
                        ""
                    )
                ) // clears the stored email and phone
            }
            is OnScreenEnter -> {
                features.isEnabled(Feature.OTP)
                // The step is set to `Options` before both jobs start. The two jobs below then run
                // concurrently, in no set order.
                flowCollector.state.update { LoginStep.Options }

                viewModelScope.launch(dispatchers.io) { processAppEntranceEvent(this) }

                viewModelScope.launch(dispatchers.io) {
                    processAppSessionEnrollment(
                        action,
                        this
                    )
                }
            }
            is OnBiometricsRequestSet -> {
                viewModelScope.launch { processBiometricSetChanges(action, this) }
            }
            is OnSignInWithPassword -> {
                viewModelScope.launch(dispatchers.io) { login(action, this) }
            }
            is OnOtpRequest -> {
                viewModelScope.launch(dispatchers.io) { otpRequest(action, this) }
            }
            is OnOtpVerify -> {
                viewModelScope.launch(dispatchers.io) { otpVerify(action, this) }
            }
            is ConsentEvent -> {
                viewModelScope.launch(dispatchers.io) { getPatientConsent(action, this) }
            }
        }
    }

    /** Opens the destination that the launching intent's extras name ([DeepLinkHandler]). */
    suspend fun handleIntent(activity: TallatroMainActivity, intent: Intent) = coroutineScope {
        // `coroutineScope` makes `handleIntent` suspend until all work launched in the scope
        // passed here has finished.
        Dd.Bridge.run(DeepLinkHandler(activity, intent, null), this)
    }

}
