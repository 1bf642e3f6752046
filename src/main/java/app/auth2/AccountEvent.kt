package app.auth2

/**
 * Account state changes the session store publishes with the user they concern. AccountSignUp has
 * ordinal 4, as the first commit's switch table over it (AuthDestinationSwitchMapping) reads.
 * LoginRequest, which carries the signed-in user, has ordinal 5: the main screen's collector
 * (SessionFlowCollector's branch 5) hands that branch's user to the view model.
 */
enum class AuthDestination {
    Activated,
    GuestRequest,
    LoginRequestSucceeded,
    AccountSignUp2,
    AccountSignUp,
    LoginRequest,
    LoggedOut,
    AccountVerification,
    /**
     * Ordinal 8: the first commit's tables over this enum have nine slots (ActionEnumMappings' account
     * table, SessionFlowCollector's branch 8, which loads the user's data); no job of the app sends it.
     */
    UserUpdated,
}

/** The account events under the names the session store, the logout and verification jobs use. */
typealias AccountEvent = AuthDestination
typealias AuthEvent = AuthDestination
