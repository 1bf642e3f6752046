/*
 * Groups the login screen's state as flows: current step, both credential fields, biometrics,
 * login and OTP results, and a password attempt count starting at zero.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.biometric.BiometricState
import app.cart.ui.LoginStep
import app.flow4.FieldState
import app.util3.TextHelpers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Email gets maxLength 100 and password 25; copy() shares these flow objects rather than making
 * new ones.
 */
data class LoginStates(
    val loginUIState: MutableStateFlow<LoginStep> = MutableStateFlow(LoginStep.Unknown),
    val emailTextField: MutableStateFlow<FieldState> = MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 100)),
    val passwordTextField: MutableStateFlow<FieldState> = MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 25)),
    val biometricsState: MutableStateFlow<BiometricState> = MutableStateFlow(BiometricState.Unknown),
    val loginError: MutableStateFlow<DataResult<NoData>?> = MutableStateFlow(null),
    val otpRequestState: MutableStateFlow<DataResult<NoData>?> = TextHelpers.newStateFlow(),
    val otpValidateState: MutableStateFlow<DataResult<NoData>?> = TextHelpers.newStateFlow(),
    val passwordAttempts: MutableStateFlow<Int> = MutableStateFlow(0)
)
