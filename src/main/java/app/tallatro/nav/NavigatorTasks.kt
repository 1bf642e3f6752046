package app.tallatro.nav

import j3.B_2

/** The navigator's content listener; it holds the navigator it was built for. */
class ContentBuilder(val navigator: AppNavigator)

/** The load the navigator starts at construction: it publishes the navigator's busy flag on busyState. */
suspend fun InitialLoad(navigator: AppNavigator) {
    navigator.busyState.emit(navigator.busy)
}

/**
 * The nav options for navigation inside an activity when the caller gives none: a destination is
 * not stacked on itself, and a top-level destination replaces its earlier entry.
 */
class DefaultNavOptions(private val destination: AppEndpoint, private val navigator: AppNavigator) : (B_2) -> Unit {
    override fun invoke(builder: B_2) {
        builder.launchSingleTop = true
        if (destination in navigator.topLevelDestinations) {
            builder.popUpTo(destination.route) { inclusive = true }
        }
    }
}

/** The step after the mail chooser opened; sendEmail hands it no values. */
suspend fun EmailEffect(continuation: Any?) {}

/** The step after the mail-not-set-up dialog was requested; sendEmail hands it no values. */
suspend fun MailNotSetupEffect(continuation: Any?) {}
