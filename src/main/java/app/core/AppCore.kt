package app.core

import app.biometric.BiometricAuthCallback

/**
 * Runs the biometric sign-in for an activity and hands the outcome to the callback. No biometric
 * prompt host runs in this build, so each attempt ends as an authentication error.
 */
class AppCore {
    fun authenticate(activity: j.n_2, callback: BiometricAuthCallback) {
        callback.P("Biometric prompt is not available on this device")
    }
}
