package services

/** The session store as the main menu's actions hold it ([app.auth2.AuthRepository] is one). */
abstract class AuthManager {
    /** Set once the user has been sent to the system's biometric enrollment settings. */
    @JvmField var biometricEnrollmentRequested: Boolean = false
}
