package core

/** The account events (flows) the session store publishes. */
typealias AuthFlow = app.auth2.AuthDestination
