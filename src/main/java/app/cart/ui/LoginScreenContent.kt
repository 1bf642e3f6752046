/*
 * Renders the login screen's two visible steps with Jetpack Compose: a form card for credentials
 * and a branding header above an action card. Login reads the current step from stepState and
 * picks the branch; because it reads the state's value during composition, changing stepState
 * switches the layout. Login receives the field, focus, error and biometric states as MutableState
 * holders and hands them to LoginForm and WelcomeActions. ContentPwdShow takes plain snapshots of
 * the error, enrollment and mode values plus callbacks, and writes user edits back into the email
 * and password MutableStates.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.biometric.BiometricState
import app.flow4.FieldState
import app.ui.components.ComponentKit
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType

/**
 * Renders the login area: the branding header, the email and password form with its error
 * messages, the sign-in button and the biometrics status row.
 */
object LoginScreenContent {

    /**
     * Shows the content for the current login step: either the scrollable form card or the
     * branding header with its action card.
     */
    @Composable
    fun Login(stepState: MutableState<LoginStep>,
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
              onNext: () -> Unit) {
        // Branches on the step's position in LoginStep
        when (stepState.value.ordinal) {
            // The first constant of LoginStep gets the credential form; this relies on declaration
            // order, so reordering the enum's constants would change which layout each step shows.
            0 -> {
                // The scroll modifier comes after the centring, so a tall form can still be
                // scrolled on a small screen or with the keyboard open instead of being cut off.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center)
                    .verticalScroll(rememberScrollState())
                ) {
                    ComponentKit.FormCard(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)) {
                        // Passes the MutableState holders themselves rather than their values, so
                        // LoginForm can read and write them directly; onNext is not forwarded to
                        // this branch.
                        LoginForm(emailState, context, passwordState, focusState, onLogin,
                            apiErrorState, onBack, enrollmentState, screenModeState, onLoginClick)
                    }
                }
            }
            // The second constant shows the header and the welcome actions; any later ordinal
            // matches the empty else branch and renders nothing.
            1 -> {
                Column(modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(40.dp))
                    // ContentScale.None draws the image at its own size inside the 65 dp height
                    // instead of scaling it to fit.
                    Image(painter = painterResource(R.drawable.ic_tallatro_text), contentDescription = null,
                        modifier = Modifier.height(65.dp), contentScale = ContentScale.None)
                    Spacer(modifier = Modifier.height(10.dp))
                    ComponentKit.StyledText(stringResource(R.string.your_digital_eye_care_ally),
                        style = LocalAppTypography.current.primary.subtitle)
                    Spacer(modifier = Modifier.height(40.dp))
                    Box(modifier = Modifier.wrapContentSize(Alignment.Center)) {
                        ComponentKit.FormCard(modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)) {
                            // onNext is the only callback this branch uses.
                            WelcomeActions(onNext)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Email and password form with field errors, the login error message, the sign-in button
     * and the biometrics status row.
     */
    @Composable
    fun ContentPwdShow(emailState: MutableState<FieldState>,
                       context: Context,
                       passwordState: MutableState<FieldState>,
                       onSubmit: (String, String) -> Unit,
                       focusRequester: FocusRequester,
                       apiError: ApiErrorType?,
                       enrollmentStatus: BiometricState,
                       screenMode: LoginStep,
                       onBack: () -> Unit,
                       onLoginClick: () -> Unit,
                       onNext: () -> Unit,
                       onAccountSelected: (Boolean) -> Unit) {
        //***********PWD entry screen
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The back arrow appears only in LoginStep.Options mode; in any other mode the
                // title row holds just the centred title.
                if (screenMode == LoginStep.Options) {
                    ComponentKit.ActionButton(modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(12.dp), onClick = { onBack() })
                }
                ComponentKit.StyledText(stringResource(R.string.login_pwd_title),
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTheme.typography.secondary.title)
            }
            Spacer(modifier = Modifier.height(16.dp))
            ComponentKit.StyledText(stringResource(R.string.login_pwd_email_field),
                color = AppTheme.colors.label,
                style = AppTheme.typography.secondary.label)
            Spacer(modifier = Modifier.height(10.dp))
            // Each keystroke replaces the whole FieldState with the result of update, which also
            // gets the context, so isValid and errorMessage below are read from that returned
            // state. The empty KeyboardActions leaves the IME Next key to Compose's default
            // handling.
            ComponentKit.TextField(
                value = emailState.value.textFieldValue.text,
                onValueChange = { newText ->
                    emailState.value = emailState.value.update(
                        emailState.value.textFieldValue.copy(text = newText), context)
                },
                placeHolderString = stringResource(R.string.login_email_hint),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // An error shows only when the field is invalid and errorMessage is non-null; for
            // example, a valid field that still holds an old message shows no caption.
            val emailErrorType = if (!emailState.value.isValid) emailState.value.errorMessage else null
            if (emailErrorType != null) {
                ComponentKit.StyledText(emailErrorType,
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.secondary.caption)
            }
            Spacer(modifier = Modifier.height(16.dp))
            ComponentKit.StyledText(stringResource(R.string.login_pwd_password_field),
                color = AppTheme.colors.label,
                style = AppTheme.typography.secondary.label)
            Spacer(modifier = Modifier.height(10.dp))
            // The Done key submits the texts currently held in both states, the same call the
            // sign-in button makes, so submission still works from the keyboard when that button
            // is hidden.
            ComponentKit.OutlinedTextInput(value = passwordState.value.textFieldValue.text,
                placeHolderString = stringResource(R.string.login_password_hint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSubmit(emailState.value.textFieldValue.text, passwordState.value.textFieldValue.text)
                    }
                ),
                onValueChange = { newText ->
                    passwordState.value = passwordState.value.update(
                        passwordState.value.textFieldValue.copy(text = newText), context)
                },
                focusRequestor = focusRequester)

            Spacer(modifier = Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // This button only forwards to onLoginClick; this composable does no
                // forgot-password handling of its own.
                TextButton(onClick = { onLoginClick() }) {
                    ComponentKit.StyledText(stringResource(R.string.login_pwd_forgot_password))
                }
            }
            Spacer(modifier = Modifier.height(4.dp))

            // Any non-null apiError, whatever its type, shows the same generic failure text; the 8
            // dp spacer is added only with the message, so the layout below shifts when it
            // appears.
            if (apiError != null) {
                ComponentKit.StyledText(stringResource(R.string.login_failed_error_message),
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.secondary.caption)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The gradient sign-in button is left out only for EnrolledAndSetWithPassword; every
            // other enrollment state shows it.
            if (enrollmentStatus != BiometricState.EnrolledAndSetWithPassword) {
                ComponentKit.gradientButton(text = stringResource(R.string.login_pwd_sign_in),
                    onClick = {
                        onSubmit(emailState.value.textFieldValue.text, passwordState.value.textFieldValue.text)
                    }, modifier = Modifier.fillMaxWidth())
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // The status row gets the enrollment snapshot, onNext and onAccountSelected, and
                // null for its last argument.
                ComponentKit.BiometricsStatus(enrollmentStatus, onNext, onAccountSelected, null)
                Spacer(modifier = Modifier.width(2.dp))
                // The "other options" link uses the same onBack callback as the arrow in the title
                // row, and it likewise appears only in LoginStep.Options mode.
                if (screenMode == LoginStep.Options) {
                    TextButton(onClick = { onBack() }, modifier = Modifier.fillMaxWidth()) {
                        ComponentKit.StyledText(stringResource(R.string.login_other_options))
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}
