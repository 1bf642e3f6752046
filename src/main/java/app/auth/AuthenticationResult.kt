package app.auth

/** The result a successful biometric prompt hands its callback. */
typealias AuthenticationResult = android.hardware.biometrics.BiometricPrompt.AuthenticationResult
