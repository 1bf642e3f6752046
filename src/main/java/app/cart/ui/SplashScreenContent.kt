/*
 * Lays out the login splash screen from top to bottom: a logo, a subtitle, a stacked area holding
 * four animated step panels, a tappable text that calls onClose, and a footer pinned to the
 * bottom. Which panel appears depends on four MutableState flags, which are passed to
 * syncStepVisibility whenever currentStep changes. Results, error details and callbacks are
 * forwarded unchanged to the panels.
 */
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Q3_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.biometric.BiometricState
import app.ui.components.ComponentKit
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * currentStep is handed to all four panels as the same MutableState, so any write to it re-keys
 * the LaunchedEffect below. onForgotPass goes to SignUpContent rather than LoginContent.
 */
@Composable
internal fun SplashScreenContent(
    logoPath: String?,
    onClose: Function0<*>,
    step: LoginStep,
    currentStep: MutableState<LoginStep>,
    showLogin: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    showSignUp: MutableState<Boolean>,
    showIntro: MutableState<Boolean>,
    loginResult: ApiReply<*>?,
    signUpResult: ApiReply<*>?,
    onLogin: Function1<*, *>,
    onForgotPass: Function1<*, *>,
    biometricState: BiometricState,
    errorType: ApiErrorType?,
    onSubmit: Function0<*>,
    onErrorClick: Function1<*, *>,
    onConfirm: Function2<*, *, *>,
    onBackToSplash: Function0<*>
) {
    // Fills the screen so the weighted spacer further down has a bounded height to take from.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(40.dp))

        // With a logoPath, remoteImage gets the path and the same drawable id in a 120x240dp box,
        // scaled to Fit. Without one, the local drawable is drawn at 65dp height with
        // ContentScale.None, so it is not scaled at all.
        if (logoPath != null) {
            ComponentKit.remoteImage(
                R.drawable.ic_tallatro_text,
                Modifier.height(120.dp).width(240.dp),
                logoPath,
                ContentScale.Fit
            )
        } else {
            Image(
                painter = z1_2.D(R.drawable.ic_tallatro_text),
                contentDescription = null,
                modifier = Modifier.height(65.dp),
                contentScale = ContentScale.None
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        ComponentKit.StyledText(
            G1_2.z0(R.string.your_digital_eye_care_ally),
            style = LocalAppTypography.current.heading.subtitle
        )

        Spacer(modifier = Modifier.height(40.dp))

        // One panel per login step; the visibility flags decide which one shows.
        Box(modifier = Modifier.wrapContentSize(Alignment.Center)) {
            // Keyed on currentStep.value, so it runs on first composition and again on each step
            // change, cancelling any run still in progress.
            LaunchedEffect(currentStep.value) {
                syncStepVisibility(currentStep, showLogin, showError, showSignUp, showIntro)
            }
            // The Box stacks all four panels in the same spot. Each panel receives step, the
            // current step and its own flag, and the flags decide which one shows.
            AnimatedStep(step, currentStep.value, showIntro.value) {
                IntroContent(currentStep)
            }
            AnimatedStep(step, currentStep.value, showLogin.value) {
                LoginContent(loginResult, signUpResult, step, onLogin, currentStep)
            }
            AnimatedStep(step, currentStep.value, showSignUp.value) {
                SignUpContent(loginResult, signUpResult, onForgotPass, onLogin, step, currentStep)
            }
            AnimatedStep(step, currentStep.value, showError.value) {
                ErrorContent(
                    step,
                    biometricState,
                    errorType,
                    onSubmit,
                    onErrorClick,
                    onConfirm,
                    onBackToSplash,
                    currentStep
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Q3_2.p(
            {
                // This is the only place onClose is called. The label reuses the powered_by string
                // that also appears in the footer.
                onClose.invoke()
            }
        ) {
            Text(
                text = G1_2.z0(R.string.powered_by),
                textAlign = TextAlign.Center
            )
        }

        // Takes all leftover height of the full-size column and pushes the footer block to the
        // bottom. On short screens it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComponentKit.StyledText(
                G1_2.z0(R.string.powered_by),
                style = LocalAppTypography.current.body.small
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Drawn at a fixed 80x20dp, whatever the drawable's own dimensions are.
            Image(
                painter = z1_2.D(R.drawable.velrevex_text),
                contentDescription = null,
                modifier = Modifier.size(80.dp, 20.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))
            ComponentKit.StyledText(
                G1_2.z0(R.string.copyright_code_splash),
                style = LocalAppTypography.current.body.small
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
