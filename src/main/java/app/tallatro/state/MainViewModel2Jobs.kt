package app.tallatro.state

import android.content.Context
import app.auth2.AuthRepository
import app.auth2.BiometricStatusCheck
import app.flow4.FieldState
import app.tallatro.event.ConsentEvent
import app.tallatro.event.EmailChangeEvent
import app.tallatro.event.OnAnswerChange
import app.tallatro.event.OnBiometricsRequestSet
import app.tallatro.event.OnOtpRequest
import app.tallatro.event.OnOtpVerify
import app.tallatro.event.OnScreenEnter
import app.tallatro.event.OnSignInWithPassword
import app.tallatro.event.OttActivateEvent
import app.tallatro.event.Password2ChangeEvent
import app.tallatro.event.PasswordChangeEvent
import app.tallatro.event.PhoneChangeEvent
import app.tallatro.event.QuestionSelectedEvent
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.CoroutineScope

// The jobs MainViewModel2 launches, under the names it calls them by (with the launching scope);
// each runs the job written beside it.

internal suspend fun MainViewModel2.startOnBoarding(scope: CoroutineScope) = UserContactsCollector(this).collect()
internal suspend fun MainViewModel2.validatePhoneForm(event: PhoneChangeEvent, scope: CoroutineScope) = formatPhone(event)
internal suspend fun MainViewModel2.validateEmailForm(event: EmailChangeEvent, scope: CoroutineScope) = removeEmailCharacter(event)
internal fun MainViewModel2.clearEmailField(scope: CoroutineScope) { clearEmailJob() }
internal fun MainViewModel2.clearEmailAndPhoneField(scope: CoroutineScope) { clearAllFieldsJob() }
internal fun MainViewModel2.verifyAccount(scope: CoroutineScope) { verifyAccountJob() }
internal suspend fun MainViewModel2.getSecurityQuestion(scope: CoroutineScope) = LoadSecurityQuestions(this).load()
internal suspend fun MainViewModel2.passwordFormValidation(event: PasswordChangeEvent, scope: CoroutineScope) = PasswordRuleCheck(event, this).run()
internal suspend fun MainViewModel2.verifyPasswordMatch(event: Password2ChangeEvent, scope: CoroutineScope) = TrimTrailingSpaceJob(event, this).run()
internal suspend fun MainViewModel2.validateSecurityQuestionForm(event: OnAnswerChange, scope: CoroutineScope) { SearchTextUpdate(event) }
internal suspend fun MainViewModel2.validateSecurityQuestionSelected(event: QuestionSelectedEvent, scope: CoroutineScope) = PaymentMethodUpdate(event)
internal suspend fun MainViewModel2.getProductBeingOnBoarded(scope: CoroutineScope) = UserEmailEmitter(this).emitEmail()
internal suspend fun MainViewModel2.initiateOnBoarding(event: OttActivateEvent, scope: CoroutineScope) = ProductFetcher(this, event).fetch()
// Sign-in's entrance signs a stored patient in, unless she signed out: a sign-out stays until a new sign-in, and the main
// screen's user (its view model outlives a sign-out) goes back to none, so no screen shows her.
internal suspend fun MainViewModel2.processAppEntranceEvent(scope: CoroutineScope) {
    if (!moAuth.signedOut) LoginFromStorageJob(this).run()
    else (tmpState?.states as? TallatroCoreStates)?.user?.emit(ApiReply.Loading())
}
internal suspend fun MainViewModel2.processAppSessionEnrollment(event: OnScreenEnter, scope: CoroutineScope) = enrollmentCheckCoroutine(event)
// The first commit's body of this launch is FetchReturnSuspend: the biometric prompt, whose success (ReplyObserver2)
// turns biometric sign-in on for the last user and shows the state.
internal suspend fun MainViewModel2.processBiometricSetChanges(event: OnBiometricsRequestSet, scope: CoroutineScope) =
    Dd.Bridge.run(FetchReturnSuspend(null, event, this), scope)
internal suspend fun MainViewModel2.login(event: OnSignInWithPassword, scope: CoroutineScope) = OrderStatusCollector(this, event).collect()
internal suspend fun MainViewModel2.otpRequest(event: OnOtpRequest, scope: CoroutineScope) = OtpRequestCollector(this, event).collect()
internal suspend fun MainViewModel2.otpVerify(event: OnOtpVerify, scope: CoroutineScope) = ReportProgressJob(this, event)()
internal suspend fun MainViewModel2.getPatientConsent(event: ConsentEvent, scope: CoroutineScope) = SaveConsentJob(this, event)()

/** The view model's screen states under the names its jobs use. */
internal val MainViewModel2.userFlows: AccountVerifyStates get() = verifyAccountFlow
internal val MainViewModel2.passwordFlows: AccountSignupStates get() = securityQuestionsFlow
internal val MainViewModel2.states2: LoginStates get() = flowCollector
internal val MainViewModel2.formFlows: GuestConsentStates get() = onBoardingFlow

/** The login states and the guest consent states under the names the view model declares them by. */
typealias FlowCollectorWrapper = LoginStates
typealias CartTotalsCommitCoroutine = GuestConsentStates

/** The main view model under the name the security question load takes it by. */
typealias AccountViewModel = MainViewModel2

internal val AccountVerifyStates.emailField get() = emailTextField
internal val AccountVerifyStates.phoneField get() = phoneTextField
internal val LoginStates.biometricStatus get() = biometricsState
internal val LoginStates.enrollmentStatus get() = biometricsState
internal val LoginStates.state get() = loginUIState

/** The biometric sign-in state for this device and the last user ([BiometricStatusCheck]). */
internal suspend fun AuthRepository.getBiometricStatus(context: Context) = BiometricStatusCheck(this, context).check()

/** Text past the field's maximum length: its last character is dropped before anything else (the form jobs' check). */
internal fun FieldState.isBackspacing() = isOverMaxLength()
internal fun FieldState.hasPendingTrim() = isOverMaxLength()
internal fun FieldState.endsWithDelimiter() = isOverMaxLength()

/** The session store's sign-in and account activation under the names the sign-in jobs use. */
internal suspend fun AuthRepository.signIn(email: String, password: String) = login(email, password)
internal suspend fun AuthRepository.activate(phone: String, password: String, infoOptIn: Boolean, promoOptIn: Boolean) =
    activateOtt(phone, password, infoOptIn, promoOptIn)

/** The screen's core view model, to which the sign-up jobs send their loading states. */
internal val MainViewModel2.clickAction: CheckoutViewModel? get() = tmpState
internal fun CheckoutViewModel.send(event: Any) = handleEvent(event)

/** The sign-up states under the names the password and security question jobs use. */
internal val AccountSignupStates.secQuestion1Flow get() = question
internal val AccountSignupStates.secQuestion2Flow get() = passwordTextField
internal val AccountSignupStates.queryFlow get() = secQuestionAnswer
internal val AccountSignupStates.pwd1Flow get() = passwordTextField
internal val AccountSignupStates.pwd2Flow get() = password2TextField
internal val AccountSignupStates.activationResult get() = ottValidateState
internal val AccountVerifyStates.secQuestion3Flow get() = emailTextField
/** The answer check's names ([ProductDetailUpdater]): the answer, the password, and the account's e-mail as its username
 * (the check compares the answer with the e-mail, as [validateSecQuestion]'s parameter names it). */
internal val AccountSignupStates.answer get() = secQuestionAnswer
internal val AccountSignupStates.password get() = passwordTextField
internal val AccountVerifyStates.username get() = emailTextField
internal val AccountVerifyStates.isLoading get() = userNotFound
internal val LoginStates.userEmail get() = emailTextField
internal val LoginStates.flow get() = otpValidateState
internal val GuestConsentStates.consentFlow get() = consented

/** The screen-entry sign-in as the enrollment check launches it ([LoadAndObserveSuspend]'s body). */
internal fun MainViewModel2.LoadAndObserveSuspend(event: OnScreenEnter) {
    LoadAndObserveSuspend(null, event, this).invokeSuspend(Unit)
}
