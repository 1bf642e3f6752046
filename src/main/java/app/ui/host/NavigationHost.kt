package app.ui.host

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.bitmap.ComponentAdapter
import app.flow3.AuthEventFlow
import app.providers.SwitchProvider
import navigation.NavController

/**
 * Composable and helper that wire navigation events into the [NavController].
 *
 * The composable form reports back stack entry changes through
 * `onBackStackEntryUpdated` and applies events from the navigation channel
 * via [navigationEffect].
 *
 * [navigate] enqueues a navigation request onto a [FlowEmitter].
 */
object NavigationHost {
    val placeholderKey = SwitchProvider(26)

    @Composable
    fun Host(
        navigationChannel: AuthEventFlow,
        navHostController: NavController,
        componentAdapter: ComponentAdapter,
        onBackResult: (Boolean) -> Unit,
        onBackStackEntryUpdated: (NavBackStackEntryUpdate) -> Unit,
    ) {
        // Null when the context is not an Activity; navigationEffect then skips its finishing
        // check.
        val activity = LocalContext.current as? Activity
        val backStackEntryFlow = navHostController.navState.currentBackStackEntryFlow

        val currentBackStackEntry =
            AuthEventFlow(backStackEntryFlow)
                .collectAsState(
                    initial = null,
                )

        // Keyed on the current entry, so this reruns on every back stack change.
        LaunchedEffect(currentBackStackEntry.value) {
            ViewModelStateCollector(navHostController, onBackStackEntryUpdated, currentBackStackEntry)
        }

        // A change to activity, controller or channel restarts the collector. Events are handled
        // one at a time, so an event waiting on the pending operation holds back the rest.
        LaunchedEffect(activity, navHostController, navigationChannel) {
            navigationChannel.collect { event -> navigationEffect(event, activity, componentAdapter, navHostController, onBackResult) }
        }
    }

    /** Host in the compiled form Java restart blocks call it by. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HostContent(navigationChannel: AuthEventFlow, navHostController: NavController, componentAdapter: ComponentAdapter,
                    onBackResult: Function1<*, *>, onBackStackEntryUpdated: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        Host(navigationChannel, navHostController, componentAdapter, onBackResult as (Boolean) -> Unit,
            onBackStackEntryUpdated as (NavBackStackEntryUpdate) -> Unit)

    /**
     * The trySend result is ignored, so an event the channel refuses is lost. Always single-top,
     * with no pop-up.
     */
    fun navigate(event: FlowEmitter, route: String) {
        event.channel.trySend(
            NavigateTo(route, null, true),
        )
    }
}
