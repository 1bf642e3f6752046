/*
 * Applies one navigation event to the controller after guards. It does nothing if the activity is
 * finishing. When the adapter's delegate flag is set, it calls owner() and suspends until a
 * snapshot of the flag turns false. Forward navigation is skipped for an empty route or one equal
 * to the current destination. Back navigation passes popBackStack's result to the callback.
 */
package app.ui.host

import android.app.Activity
import androidx.compose.runtime.snapshotFlow
import app.bitmap.ComponentAdapter
import kotlinx.coroutines.flow.first
import navigation.NavController

/** Waits until a pending operation on [state] has finished, then applies [event] to [navController]. */
suspend fun navigationEffect(
    event: NavigationEvent,
    activity: Activity?,
    state: ComponentAdapter,
    navController: NavController,
    onBackResult: (Boolean) -> Unit,
) {
    if (activity != null && activity.isFinishing) return

    if (state.delegate.value) {
        state.owner()
        // If the flag never becomes false, this call never returns, and events collected after it
        // wait.
        snapshotFlow { state.delegate.value }
            .first { authInProgress -> !authInProgress }
    }

    when (event) {
        is NavigateTo -> {
            val currentRoute = navController.navState.currentDestination()?.destinationInfo?.route

            val isInvalidRoute = event.route.isEmpty()
            val isDuplicateNavigation = event.route == currentRoute

            if (isInvalidRoute || isDuplicateNavigation) return

            navController.navigate(event.route) {
                event.popUpTo?.let { popUpTo(it.route) { inclusive = it.inclusive } }
                launchSingleTop = event.isSingleTop
            }
        }

        NavigateBack -> onBackResult(navController.popBackStack())
    }
}
