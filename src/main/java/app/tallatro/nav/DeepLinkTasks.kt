package app.tallatro.nav

import android.net.Uri
import android.os.Bundle
import j.n_2

/**
 * Opens the endpoint that a deep link named, handing the link on so that the destination can read
 * it.
 */
suspend fun DeepLinkTask(navigator: AppNavigator, activity: n_2, endpoint: AppEndpoint, uri: Uri) {
    AppNavigator.navigateTo(navigator, activity, endpoint, null, uri)
}

/** Opens an ECP deep link whose ECP id came from the link's last path segment, found in [args]. */
suspend fun PathEcpDeepLinkTask(navigator: AppNavigator, activity: n_2, endpoint: AppEndpoint, args: Bundle, uri: Uri) {
    AppNavigator.navigateTo(navigator, activity, endpoint, args, uri)
}

/** Opens an ECP deep link whose ECP id came from the link's ecpId query parameter, found in [args]. */
suspend fun QueryEcpDeepLinkTask(navigator: AppNavigator, activity: n_2, endpoint: AppEndpoint, args: Bundle, uri: Uri) {
    AppNavigator.navigateTo(navigator, activity, endpoint, args, uri)
}

/** Opens the first screen that resolveStartDestination chose for the user. */
suspend fun InstructionInfo(navigator: AppNavigator, activity: n_2, nextScreen: AppEndpoint) {
    AppNavigator.navigateTo(navigator, activity, nextScreen)
}
