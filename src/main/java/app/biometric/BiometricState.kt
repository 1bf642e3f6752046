package app.biometric

/**
 * Biometric sign-in state. The first four are what the device reports (ordinal 0: biometrics
 * enrolled on the device, 3: none enrolled, so stored biometric data is dropped); the last three
 * are what the app settles on once it knows the user's own setting.
 */
enum class BiometricState {
    ENROLLED,
    ENROLMENT_REQUIRED,
    NOT_AVAILABLE,
    NOT_ENROLLED,
    EnrolledAndSet,
    EnrolledAndSetWithPassword,
    Unknown,
}
