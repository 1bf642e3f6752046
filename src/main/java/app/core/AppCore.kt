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

    /** Whether biometric sign-in can run: the platform's biometric manager's answer (API 29 on), else not available. */
    fun getState(context: android.content.Context): app.biometric.BiometricState {
        if (android.os.Build.VERSION.SDK_INT < 29) return app.biometric.BiometricState.NOT_AVAILABLE
        val manager = context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
            ?: return app.biometric.BiometricState.NOT_AVAILABLE
        @Suppress("DEPRECATION")
        return when (manager.canAuthenticate()) {
            android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS -> app.biometric.BiometricState.ENROLLED
            android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> app.biometric.BiometricState.NOT_ENROLLED
            else -> app.biometric.BiometricState.NOT_AVAILABLE
        }
    }
}
