package app.tallatro.state

import kotlinx.coroutines.CoroutineScope

// Coroutine body that turns biometric sign-in on with the default argument.
fun biometricSetupContinuation(viewModel: MainViewModel2): suspend CoroutineScope.() -> Unit = {
    viewModel.authApi.setBiometric()
}
