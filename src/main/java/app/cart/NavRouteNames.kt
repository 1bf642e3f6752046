package app.cart

import analytics.AnalyticsEventType
import analytics.AppEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.auth.PatientApiImpl
import app.flow4.FieldState
import app.tallatro.state.AccountSignupStates
import app.tallatro.state.AccountVerifyStates
import app.tallatro.state.GuestConsentStates
import app.tallatro.state.LoginStates
import app.tallatro.state.MainViewModel2
import app.tallatro.state.ProductBrowseViewModel
import app.tallatro.state.TallatroCoreStates
import app.ui3.VisionScreens
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The kind-numbered callbacks of TallatroMainActivity under the names NavComposableRoute gives them.
typealias ActivityTask = MainMenuActions
typealias ActivityValueHandler = TallatroMainNavHandler
typealias ActivityPairHandler = MainActivityHandler
typealias ActivityInputHandler = TallatroMainNavAction
typealias ReplyStateAction = ContactActions
typealias RefreshEffect = ForgotPasswordDialogCoroutine

// The enter-transition jobs of the main activity's routes under the names the route table gives them.
typealias AccountSignupEnterAction = ActivateAccountAction
typealias ReturnScreenEvent = ShowMainDialogAction
typealias MainActivityEntryCoroutine = MainActivityResetCoroutine
typealias MainBackgroundAction = SessionInitAction

/** The activation screen's way to the login screen ([LoginNavigation]), as a job of the activity's scope. */
class ActionCoroutine(private val activity: TallatroMainActivity) : suspend (CoroutineScope) -> Unit {
    // LoginNavigation takes its scope as the compiled scope type (Dd.y_2), which the bridge hands it.
    override suspend fun invoke(scope: CoroutineScope) { Dd.Bridge.run(LoginNavigation(activity, null), scope) }
}

/** The activation screen's way to the privacy policy ([NavigatePrivacyPolicyAction]), as a job of the activity's scope. */
class OrderStore(private val activity: TallatroMainActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        (NavigatePrivacyPolicyAction(activity, null) as suspend CoroutineScope.() -> Unit)(scope)
}

/** The marketplace's events handed to its view model under the name the content lambda calls. */
fun ProductBrowseViewModel.dispatch(event: app.state.AccountEvent) = onEvent(event)

/** Reads the coroutine provider before IO work is launched, as the activity's other launches do. */
fun TallatroMainActivity.prepareBackgroundWork() = coRoProvider

/** Registers the device's push token for the user on the view model's IO scope and logs the switch-on. */
fun updateTallatroFCMToken(fcmToken: String, userIdToken: String, model: MainViewModel2) {
    model.viewModelScope.launch(Dispatchers.IO) { model.tallatroAppApi.registerUserForPushNotifications(userIdToken, fcmToken) }
    model.analytics.logEvent(AppEvent(AnalyticsEventType.PUSH_NOTIF_ON))
}

// The main view model's screen states under the names the routes read.
val MainViewModel2.login: LoginStates get() = flowCollector
val MainViewModel2.consentState: GuestConsentStates get() = onBoardingFlow
val MainViewModel2.accountSetup: AccountSignupStates get() = securityQuestionsFlow
val MainViewModel2.registration: AccountVerifyStates get() = verifyAccountFlow

/** The signed-in user as the patient API's callers read it: the app's session store holds it. */
val PatientApiImpl.user: User? get() = TallatroApplication.currentApplication()?.sessionStore?.user

val LoginStates.formState get() = loginUIState
val LoginStates.biometricState get() = biometricsState
val LoginStates.errorType get() = loginError
val LoginStates.loginReply get() = otpRequestState
val LoginStates.verificationReply get() = otpValidateState
val LoginStates.retryKey get() = passwordAttempts

val GuestConsentStates.accepted get() = consented

val AccountSignupStates.password get() = passwordTextField
val AccountSignupStates.passwordConfirmation get() = password2TextField
val AccountSignupStates.activationReply get() = ottValidateState
val AccountSignupStates.securityQuestionsReply get() = patientSecQuestions
val AccountSignupStates.securityQuestion get() = question
val AccountSignupStates.securityAnswer get() = secQuestionAnswer

val AccountVerifyStates.primaryField get() = emailTextField
val AccountVerifyStates.secondaryField get() = phoneTextField
val AccountVerifyStates.isSubmitEnabled get() = userNotFound

val TallatroCoreStates.phone get() = ecpLogoUrl
val TallatroCoreStates.ecpReply get() = ecp
val TallatroCoreStates.profileReply get() = user
val TallatroCoreStates.isLoading get() = questionnaireEligible
val TallatroCoreStates.dashboardReply get() = orderOrReorder
val TallatroCoreStates.dashboardExtraReply get() = productCategories
val TallatroCoreStates.homeReply get() = order
val TallatroCoreStates.homeDetailsReply get() = reorder
val TallatroCoreStates.homeMessage get() = otcCouponEligibleOrderId
val TallatroCoreStates.isRefreshing get() = precision7ReminderShow

// The account screens of VisionScreens as the routes call them: under their names, with the composer and change flags; a typed
// text goes to the route's handler as the field's state with that text, as the handlers read it.
fun VisionScreens.ConsentContent(
    isChecked: Boolean, onContinueClick: () -> Unit, onConsentChecked: (Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit, onTermsOfUseClick: () -> Unit, composer: Composer, changed: Int,
) = ConsentContent(isChecked, onContinueClick, onConsentChecked, onPrivacyPolicyClick, onTermsOfUseClick)

fun VisionScreens.PasswordContent(
    passwordTextFieldStatus: FieldState, password2TextFieldStatus: FieldState, onPasswordChange: (String) -> Unit,
    onPassword2Change: (String) -> Unit, onNextClick: () -> Unit, composer: Composer, changed: Int,
) = PasswordContent(passwordTextFieldStatus, password2TextFieldStatus, onPasswordChange, onPassword2Change, onNextClick)

fun VisionScreens.SecurityQuestionsContent(
    reply: ApiReply<*>, questionTextFieldValueStatus: FieldState, answerTextFieldValueStatus: FieldState,
    onQuestionSelected: (String) -> Unit, onAnswerChange: (FieldState) -> Unit, onCreateAcctClick: () -> Unit,
    composer: Composer, changed: Int,
) = SecurityQuestionsContent(
    reply, questionTextFieldValueStatus, answerTextFieldValueStatus, onQuestionSelected,
    { onAnswerChange(answerTextFieldValueStatus.copy(value = TextFieldValue(it))) }, onCreateAcctClick,
)

fun VisionScreens.RegistrationContent(
    emailTextFieldStatus: FieldState, phoneTextFieldStatus: FieldState, isUserNotFound: Boolean,
    onEmailChange: (FieldState) -> Unit, onPhoneChange: (FieldState) -> Unit, onValidateEmail: () -> Unit,
    onDoneClick: () -> Unit, onContinueClick: () -> Unit, onGuestClick: () -> Unit, composer: Composer, changed: Int,
) = EmailPhoneContent(
    emailTextFieldStatus, phoneTextFieldStatus, isUserNotFound, { onEmailChange(emailTextFieldStatus.copy(value = TextFieldValue(it))) },
    { onPhoneChange(phoneTextFieldStatus.copy(value = TextFieldValue(it))) }, onValidateEmail,
    onDoneClick, onContinueClick, onGuestClick,
)
