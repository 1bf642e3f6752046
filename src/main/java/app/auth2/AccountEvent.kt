package app.auth2

/**
 * Account state changes the session store publishes with the user they concern. AccountSignUp has
 * ordinal 4, as the first commit's switch table over it (AuthDestinationSwitchMapping) reads.
 */
enum class AuthDestination {
    Activated,
    LoginRequest,
    LoginRequestSucceeded,
    AccountSignUp2,
    AccountSignUp,
    GuestRequest,
    LoggedOut,
    AccountVerification,
    /**
     * Ordinal 8: the first commit's tables over this enum have nine slots (ActionEnumMappings' account
     * table, SessionFlowCollector's branch 8, which only refreshes the user); no job of the app sends it.
     */
    UserUpdated,
}

/** The account events under the names the session store, the logout and verification jobs use. */
typealias AccountEvent = AuthDestination
typealias AuthEvent = AuthDestination
