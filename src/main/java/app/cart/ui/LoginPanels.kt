package app.cart.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.biometric.BiometricState
import app.flow4.FieldState
import app.nav.screens.CartItemClickHandler
import app.ui.components.ComponentKit
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// The splash's login panels: one per LoginStep. Options shows the sign-in choices, Unknown the code
// request, ValidateCode the code entry and Password the password form.

/** A JVM function as the click type that the first commit's compiled panels take. */
private fun click(block: Function0<*>): functions.ClickAction = object : functions.ClickAction {
    override fun invoke(): Any? = block()
}

/** A two-argument JVM function as the callback type that the first commit's compiled panels take. */
@Suppress("UNCHECKED_CAST")
private fun callback(block: Function2<*, *, *>): functions.ComposableLambda = object : functions.ComposableLambda {
    override fun invoke(first: Any?, second: Any?): Any? = (block as (Any?, Any?) -> Any?)(first, second)
}

/** Shows exactly the panel of the current step. */
fun syncStepVisibility(
    currentStep: MutableState<LoginStep>,
    showLogin: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    showSignUp: MutableState<Boolean>,
    showIntro: MutableState<Boolean>,
) {
    val step = currentStep.value
    showIntro.value = step == LoginStep.Options
    showLogin.value = step == LoginStep.Unknown
    showSignUp.value = step == LoginStep.ValidateCode
    showError.value = step == LoginStep.Password
}

/** AnimateLoginStateChange with its content given as a source-style composable. */
@Composable
fun AnimatedStep(from: LoginStep, to: LoginStep, visible: Boolean, content: @Composable () -> Unit) =
    AnimateLoginStateChange(from, to, visible, f0.c_2(0, content, true))

/** The sign-in choices, the first commit's [VisibilityIconComposable] 3: by code (the code request) or by password. */
@Composable
fun IntroContent(currentStep: MutableState<LoginStep>) =
    VisibilityIconComposable(currentStep, 3).invoke(currentComposer, 0)

/** The code request, the first commit's [app.cart.ScreenRenderer] 4; back returns to the screen's first [step]. */
@Composable
fun LoginContent(
    otpRequestState: ApiReply<*>?,
    otpValidateState: ApiReply<*>?,
    step: LoginStep,
    onOtpRequest: Function1<*, *>,
    currentStep: MutableState<LoginStep>,
) {
    app.cart.ScreenRenderer(otpRequestState ?: ApiReply.Idle<Any?>(), otpValidateState ?: ApiReply.Idle<Any?>(), step, onOtpRequest,
        currentStep, 4).invoke(currentComposer, 0)
}

/** The code entry, the first commit's [OrderFormComposable]; a new code goes to the email of the running request, another method back to the screen's first [step]. */
@Composable
fun SignUpContent(
    otpRequestState: ApiReply<*>?,
    otpValidateState: ApiReply<*>?,
    onOtpVerify: Function1<*, *>,
    onOtpRequest: Function1<*, *>,
    step: LoginStep,
    currentStep: MutableState<LoginStep>,
) {
    OrderFormComposable(otpRequestState ?: ApiReply.Idle<Any?>(), otpValidateState ?: ApiReply.Idle<Any?>(),
        onOtpVerify as (Any?) -> Any?, onOtpRequest as (Any?) -> Any?, step, currentStep).invoke(currentComposer, 0)
}

/** The password form, the first commit's [app.flow4.ReplyLambda] 1; back returns to the sign-in choices. */
@Composable
fun ErrorContent(
    step: LoginStep,
    biometricState: BiometricState,
    errorType: ApiErrorType?,
    onBiometricsEnroll: Function0<*>,
    onBiometricsRequestClick: Function1<*, *>,
    onSignInWithPasswordClick: Function2<*, *, *>,
    onForgotPasswordClick: Function0<*>,
    currentStep: MutableState<LoginStep>,
) {
    @Suppress("UNCHECKED_CAST")
    app.flow4.ReplyLambda(step, biometricState, errorType, click(onBiometricsEnroll), onBiometricsRequestClick as (Any?) -> Any?,
        callback(onSignInWithPasswordClick), click(onForgotPasswordClick), currentStep).invoke(currentComposer, 0)
}

/** A vertical slide offset of the window's height (the panel comes in from below the screen): the first commit's
 *  [IntMapperFunction], whose kind 0 answers the value it was built with. */
typealias HeightOffset = IntMapperFunction

/** Counts the code's time left down each second; when it runs out a new code may be asked for. */
class CountdownEffect(
    val resendEnabled: MutableState<Boolean>,
    val timer: MutableLongState,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (timer.longValue > 0) {
            delay(1000)
            timer.longValue = maxOf(0L, timer.longValue - 1000)
        }
        resendEnabled.value = true
    }
}

/** The code entry card: the 6-digit code ([InputValidator] checks it as typed), verify, a new code once the time is up, another method. */
class OtpVerifyContent(
    val context: Context,
    val otpRequestState: ApiReply<*>,
    val onVerify: Function1<*, *>,
    val codeState: FieldState,
    val otpValidateState: ApiReply<*>,
    val onBack: Function0<*>,
    val onRequestCode: Function0<*>,
    val onTryAnotherMethod: Function0<*>,
    val resendEnabled: MutableState<Boolean>,
    val timer: MutableLongState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val verify = onVerify as (String) -> Any?
        val code = remember { mutableStateOf(codeState) }
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                ComponentKit.ActionButton(modifier = Modifier.align(Alignment.CenterStart), onClick = { onBack() })
                ComponentKit.StyledText(stringResource(R.string.login_code_title), modifier = Modifier.align(Alignment.Center))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The first commit's InputValidator past its e-mail kinds: a numeric code, valid at exactly maxLength (6) digits.
            ComponentKit.TextField(
                value = code.value.textFieldValue.text,
                onValueChange = InputValidator(11, code, context),
                placeHolderString = stringResource(R.string.login_code_email_field),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            if (otpValidateState is ApiReply.Error) {
                ComponentKit.StyledText(stringResource(R.string.login_code_verify_error_6_digits))
            }
            Spacer(modifier = Modifier.height(12.dp))
            ComponentKit.gradientButton(text = stringResource(R.string.login_button_label),
                onClick = { verify(code.value.textFieldValue.text) }, enabled = code.value.isValid,
                modifier = Modifier.fillMaxWidth())
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { CartItemClickHandler(first = onRequestCode, second = timer, third = resendEnabled, kind = 22)() }, enabled = resendEnabled.value) {
                    ComponentKit.StyledText(stringResource(R.string.login_code_resend) +
                        if (resendEnabled.value) "" else " (${timer.longValue / 1000})")
                }
                TextButton(onClick = { onTryAnotherMethod() }) {
                    ComponentKit.StyledText(stringResource(R.string.login_try_another_method))
                }
            }
        }
    }
}

/** The welcome card's action: go on to signing in. */
@Composable
fun WelcomeActions(onNext: () -> Unit) =
    ComponentKit.gradientButton(text = stringResource(R.string.lets_get_started), onClick = onNext, modifier = Modifier.fillMaxWidth())

/**
 * The password form over the login states: signing in with the button or Done does not turn on
 * biometrics, the biometrics row signs in with them as it asks.
 */
@Composable
fun LoginForm(
    emailState: MutableState<FieldState>,
    context: Context,
    passwordState: MutableState<FieldState>,
    focusState: MutableState<FocusRequester>,
    onLogin: (String, String, Boolean) -> Unit,
    apiErrorState: MutableState<ApiErrorType?>,
    onBack: () -> Unit,
    enrollmentState: MutableState<BiometricState>,
    screenModeState: MutableState<LoginStep>,
    onLoginClick: () -> Unit,
) = LoginScreenContent.ContentPwdShow(emailState, context, passwordState, { email, password -> onLogin(email, password, false) },
    focusState.value, apiErrorState.value, enrollmentState.value, screenModeState.value, onBack, onLoginClick,
    { onLogin(emailState.value.textFieldValue.text, passwordState.value.textFieldValue.text, true) },
    { useBiometrics -> onLogin(emailState.value.textFieldValue.text, passwordState.value.textFieldValue.text, useBiometrics) })

/** The password form card's content as LoginForm builds it: its fields held in states of their own. */
operator fun LoginScreenContent.invoke(
    emailFieldState: FieldState,
    context: Context,
    passwordFieldState: FieldState,
    onSigninClick: Function2<*, *, *>,
    focusRequester: FocusRequester,
    type: ApiErrorType?,
    biometricsState: BiometricState,
    loginUIInitState: LoginStep,
    onBack: Function0<*>,
    onForgotPasswordClick: Function0<*>,
    onBiometricsEnroll: Function0<*>,
    onBiometricsRequestClick: Function1<*, *>,
): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val signIn = onSigninClick as (String, String) -> Any?
    // The biometrics row reports a flag (enrolled or not); the first commit's handler reads the state.
    @Suppress("UNCHECKED_CAST")
    val request = onBiometricsRequestClick as (BiometricState) -> Any?
    val emailState = remember { mutableStateOf(emailFieldState) }
    val passwordState = remember { mutableStateOf(passwordFieldState) }
    ContentPwdShow(emailState, context, passwordState, { email, password -> signIn(email, password) }, focusRequester, type,
        biometricsState, loginUIInitState, { onBack() }, { onForgotPasswordClick() }, { onBiometricsEnroll() }, { request(if (it) BiometricState.ENROLLED else BiometricState.NOT_ENROLLED) })
}

/** The biometrics row with the request reported as a flag: true when biometrics are enrolled. */
@Composable
fun ComponentKit.BiometricsStatus(status: BiometricState, onBiometricsEnroll: () -> Unit, onAccountSelected: (Boolean) -> Unit, modifier: Modifier?) =
    BiometricsStatus(status, onBiometricsEnroll, { state: BiometricState -> onAccountSelected(state == BiometricState.ENROLLED) }, modifier ?: Modifier)
