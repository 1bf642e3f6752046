package app.tallatro.state

import androidx.lifecycle.viewModelScope
import app.auth2.BiometricStatusCheck
import app.biometric.BiometricState
import app.tallatro.event.OnScreenEnter
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.launch

/**
 * Handles [OnScreenEnter] events: checks the biometric state and loads the screen
 * data only when biometrics are enrolled and set with a password.
 */
internal suspend fun MainViewModel2.enrollmentCheckCoroutine(onScreenEnter: OnScreenEnter) {
    // Blocking check on the calling thread.
    val biometricState = BiometricStatusCheck(
        moAuth,
        onScreenEnter.activity,
    ).check()

    // Every other biometric state skips the data load.
    if (biometricState == BiometricState.EnrolledAndSetWithPassword) {
        states2.biometricsState.emit(biometricState)
        // Launched without waiting, so this function returns before loading ends and sends no
        // completion event on this path.
        viewModelScope.launch { LoadAndObserveSuspend(onScreenEnter) }
    }
    else {
        /**
         * Emit the biometric state and mark screen loading as complete
         * *without* loading any data.
         */
        states2.biometricsState.emit(biometricState)
        // If tmpState is null, no loading completion is signalled for this path.
        tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Complete()))
    }
}
