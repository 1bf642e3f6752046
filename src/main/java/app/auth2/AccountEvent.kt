package app.auth2

/** Account state changes the session store publishes with the user they concern. */
enum class AccountEvent {
    Activated,
    LoginRequest,
    LoginRequestSucceeded,
    AccountSignUp,
    AccountSignUp2,
    GuestRequest,
    LoggedOut,
    AccountVerification,
}

/** The account events under the name the logout and verification jobs use. */
typealias AuthEvent = AccountEvent
