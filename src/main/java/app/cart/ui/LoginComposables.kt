/*
 * Builds the Jetpack Compose screens for signing in: choosing a method, the email and password
 * form, and requesting and verifying a one-time code. LoginScreen owns the current LoginStep and
 * several UI flags as remembered state and passes them, with all callbacks, to SplashScreenContent
 * inside a LoadingIndicator. The other screens create their own field state with remember and
 * place a content lambda inside a full-width bordered card with 16 dp side padding. Each overload
 * without @Composable drops the composer, changed and default arguments and calls the composable
 * of the same signature.
 */
@file:JvmName("LoginComposables")

package app.cart.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.E0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.OtpSession
import app.flow4.FieldState
import app.flow4.LoadingIndicator
import app.ui.components.ComponentKit
import app.biometric.BiometricState
import app.auth2.isEmail
import app.cart.ContentLambda
import app.cart.ScreenRenderer
import app.eyecare.screens.EyecareScreenContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Shows content with AnimatedVisibility, choosing the enter transition from whether the step
 * changes; the exit transition is the same in every case.
 */
@Composable
public fun AnimateLoginStateChange(from: LoginStep, to: LoginStep, visible: Boolean, content: ComposableLambda) {
        val screenHeight = LocalWindowInfo.current.containerSize.height
        // Keyed on screenHeight, so the offset is rebuilt when the window height changes and the
        // slide distance stays matched to the window; it lasts 300 ms.
        val slideIn = androidx.compose.animation.e0_2.n(remember(screenHeight) { HeightOffset(screenHeight, 0) }, tween(300))
        // Remembered with no key, so this default enter transition is built once and reused on
        // every recomposition.
        var enter = androidx.compose.animation.e0_2.l(remember { E0_2(18) }, tween(300))
        // staying on the same step uses the screen-height based enter transition
        if (from == to) {
            enter = slideIn
        }
        // Enter and exit both run 300 ms tweens, so a step swap shows no gap or overlap from
        // mismatched durations.
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = androidx.compose.animation.e0_2.p(remember { E0_2(19) }, tween(300)),
            content = rememberComposableLambda(-901166999, true, ContentLambda(content, 1))
        )
}

/**
 * Puts the two sign-in choices, by code and by password, in a full-width card; both callbacks go
 * to EyecareScreenContent unchanged.
 */
@Composable
public fun ShowSignInOptions(withCode: () -> Unit, withPassword: () -> Unit) {
        ComponentKit.borderedCard(
            Modifier.fillMaxWidth(1f).padding(
                start = 16.dp,
                end = 16.dp
            ), content = rememberComposableLambda(
                -59487992,
                true,
                EyecareScreenContent(withCode, withPassword, 3)
            )
        )
}

/** ShowSignInOptions in the compiled form Java restart blocks call it by. */
fun ShowSignInOptions(withCode: Function0<*>, withPassword: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    ShowSignInOptions({ withCode() }, { withPassword() })

/**
 * Top-level sign-in screen that keeps the step and UI flags across recompositions and passes them
 * by reference to SplashScreenContent.
 */
@Composable
public fun LoginScreen(s: String?, loginUIInitState: LoginStep, otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, biometricsState: BiometricState, type: ApiErrorType?, onForgotPasswordClick: Function0<*>, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<*, *>, onOtpRequest: Function1<*, *>, onOtpVerify: Function1<*, *>, onSignInWithPasswordClick: Function2<*, *, *>, onEnterAsGuest: Function0<*>) {
        // The remember initializer runs only on first composition, so a later change to
        // loginUIInitState does not reset the step; the raw value is also passed down separately.
        val loginStepState = remember { mutableStateOf(loginUIInitState) }
        // This flag and the three below start false and are passed down as state objects, so any
        // writes made by SplashScreenContent persist here.
        val rememberMeState = remember { mutableStateOf(false) }
        val revealPwdState = remember { mutableStateOf(false) }
        val loadMutedState = remember { mutableStateOf(false) }
        val languageMutedState = remember { mutableStateOf(false) }
        // Runs on every recomposition of LoginScreen: while the request reply is still
        // OnSuccessNext, each recomposition sets the step back to ValidateCode.
        if (otpRequestState is ApiReply.OnSuccessNext) {
            loginStepState.value = LoginStep.ValidateCode
        }
        LoadingIndicator(
            null,
            content = rememberComposableLambda(
                -996245130,
                true,
            ) {
                SplashScreenContent(
                    s,
                    onEnterAsGuest,
                    loginUIInitState,
                    loginStepState,
                    revealPwdState,
                    loadMutedState,
                    languageMutedState,
                    rememberMeState,
                    otpRequestState,
                    otpValidateState,
                    onOtpRequest,
                    onOtpVerify,
                    biometricsState,
                    type,
                    onBiometricsEnroll,
                    onBiometricsRequestClick,
                    onSignInWithPasswordClick,
                    onForgotPasswordClick
                )
            }
        )
}

/** LoginScreen in the compiled form Java restart blocks call it by. */
fun LoginScreen(s: String?, loginUIInitState: LoginStep, otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, biometricsState: BiometricState, type: ApiErrorType?, onForgotPasswordClick: Function0<*>, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<*, *>, onOtpRequest: Function1<*, *>, onOtpVerify: Function1<*, *>, onSignInWithPasswordClick: Function2<*, *, *>, onEnterAsGuest: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    LoginScreen(s, loginUIInitState, otpRequestState, otpValidateState, biometricsState, type, onForgotPasswordClick, onBiometricsEnroll, onBiometricsRequestClick, onOtpRequest, onOtpVerify, onSignInWithPasswordClick, onEnterAsGuest)

/**
 * Code entry screen whose resend countdown is derived from the OtpSession in the request reply.
 */
@Composable
public fun OtpVerifyScreen(otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, onBack: Function0<*>, onVerify: Function1<*, *>, onRequestCode: Function0<*>, onTryAnotherMethod: Function0<*>) {
        val context = LocalContext.current
        // Remembered once; the field starts empty and invalid and is capped at 6 characters.
        val emailState =
            remember { FieldState(value = TextFieldValue(), isValid = false, maxLength = 6, label = context.getString(R.string.login_email_label)) }
        // Defaults to 300000 ms, five minutes, and keeps that value while the reply has no session
        // data.
        val timerObj = remember { mutableLongStateOf(300000L) }
        // Null data skips both branches below, leaving the timer at its remembered value.
        var otpSession = otpRequestState.toData() as OtpSession?
        if (otpSession != null) {
            if (!(otpSession.requestedTimesMilli.isEmpty())) {
                // shorten the countdown by the time passed since the code was requested
                val lastRequestedMilli =
                    dd.l_2.S0(otpSession.requestedTimesMilli) as Number
                // Recomputed with the current time on every recomposition; for example, expiry
                // 300000 with the code requested 60000 ms ago gives 240000, and the result goes
                // negative once elapsed time exceeds the expiry.
                timerObj.longValue = otpSession.verifiedTimeExpiryMilli - (System.currentTimeMillis() - lastRequestedMilli.toLong())
            } else {
                // With no request timestamps, the countdown starts from the full expiry.
                timerObj.longValue = otpSession.verifiedTimeExpiryMilli
            }
        }
        // Resend starts disabled; CountdownEffect receives this state and can change it.
        val resendEnabled = remember { mutableStateOf(false) }
        // Remembered once, so the same countdown block sees the same resendEnabled and timer state
        // objects across recompositions.
        val rememberTimer = remember { CountdownEffect(resendEnabled, timerObj, null) }
        // Keyed on resendEnabled.value, so Compose cancels the running countdown and launches it
        // again whenever that flag changes.
        LaunchedEffect(resendEnabled.value, rememberTimer)
        // The timer and resend flag go to OtpVerifyContent as state objects, so the content reads
        // the live countdown.
        ComponentKit.borderedCard(
            Modifier.fillMaxWidth(1f).padding(
                start = 16.dp,
                end = 16.dp
            ), content = rememberComposableLambda(
                -1561812501,
                true,
                OtpVerifyContent(
                    context,
                    otpRequestState,
                    onVerify,
                    emailState,
                    otpValidateState,
                    onBack,
                    onRequestCode,
                    onTryAnotherMethod,
                    resendEnabled,
                    timerObj
                )
            )
        )
}

/** OtpVerifyScreen in the compiled form Java restart blocks call it by. */
fun OtpVerifyScreen(otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, onBack: Function0<*>, onVerify: Function1<*, *>, onRequestCode: Function0<*>, onTryAnotherMethod: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    OtpVerifyScreen(otpRequestState, otpValidateState, onBack, onVerify, onRequestCode, onTryAnotherMethod)

/**
 * Screen that asks for the email to send a code to, then calls onRequestCode through
 * ScreenRenderer.
 */
@Composable
public fun OtpRequestScreen(otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, onBack: Function0<*>, onRequestCode: Function1<*, *>) {
        val context = LocalContext.current
        // Wrapped in mutableStateOf, so ScreenRenderer can replace the whole FieldState and
        // trigger recomposition.
        val emailFieldState = remember {
            mutableStateOf(FieldState(value = TextFieldValue(), isValid = false, label = context.getString(R.string.login_email_label)))
        }
        ComponentKit.borderedCard(
            Modifier.fillMaxWidth(1f).padding(
                start = 16.dp,
                end = 16.dp
            ), content = rememberComposableLambda(
                -1047247494,
                true,
                ScreenRenderer(onRequestCode, emailFieldState, context, otpRequestState, onBack, 3)
            )
        )
}

/**
 * Email and password form that passes both field states and all callbacks to LoginScreenContent.
 */
@Composable
public fun LoginForm(loginUIInitState: LoginStep, biometricsState: BiometricState, type: ApiErrorType?, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<*, *>, onBack: Function0<*>, onSigninClick: Function2<*, *, *>, onForgotPasswordClick: Function0<*>) {
        val context = LocalContext.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Remembered so the same requester stays attached to its field across recompositions.
        val focusRequester = remember { FocusRequester() }
        // Both field states start empty and invalid and are created only on first composition.
        val emailFieldState = remember {
            FieldState(value = TextFieldValue(), isValid = false, label = context.getString(R.string.login_email_label))
        }
        // The password limits, at least 8 and at most 25 characters, travel with the field state
        // to LoginScreenContent.
        val passwordFieldState = remember { FieldState(value = TextFieldValue(), isValid = false, minLength = 8, maxLength = 25, label = context.getString(R.string.login_pwd_password_field)) }
        ComponentKit.borderedCard(
            Modifier.fillMaxWidth(1f).padding(
                start = 16.dp,
                end = 16.dp
            ), content = rememberComposableLambda(
                232982205,
                true,
                LoginScreenContent(
                    emailFieldState,
                    context,
                    passwordFieldState,
                    onSigninClick,
                    focusRequester,
                    type,
                    biometricsState,
                    loginUIInitState,
                    onBack,
                    onForgotPasswordClick,
                    onBiometricsEnroll,
                    onBiometricsRequestClick
                )
            )
        )
}

/** LoginForm in the compiled form Java restart blocks call it by. */
fun LoginForm(loginUIInitState: LoginStep, biometricsState: BiometricState, type: ApiErrorType?, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<*, *>, onBack: Function0<*>, onSigninClick: Function2<*, *, *>, onForgotPasswordClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    LoginForm(loginUIInitState, biometricsState, type, onBiometricsEnroll, onBiometricsRequestClick, onBack, onSigninClick, onForgotPasswordClick)

/** LoginForm under the name and in the compiled form its Java restart lambda calls it by. */
fun LoginScreen(loginUIInitState: LoginStep, biometricsState: BiometricState, type: ApiErrorType?, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<*, *>, onBack: Function0<*>, onSigninClick: Function2<*, *, *>, onForgotPasswordClick: Function0<*>, composer: runtime.Composer?, changed: Int) =
    LoginForm(loginUIInitState, biometricsState, type, onBiometricsEnroll, onBiometricsRequestClick, onBack, onSigninClick, onForgotPasswordClick)
