package app.ui.host

import android.app.Activity
import app.bitmap.ComponentAdapter
import navigation.NavController

/**
 * The navigation channel's per-event block in the compiled form (as [NavigationHost.Host]'s collector): each event
 * goes to [navigationEffect] with the activity, the adapter, the controller and the back result callback.
 */
class NavigationEffect(
    private val activity: Activity?,
    private val navigator: ComponentAdapter,
    private val navController: NavController,
    private val onResult: Function1<*, *>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Any?) =
        navigationEffect(event as NavigationEvent, activity, navigator, navController, onResult as (Boolean) -> Unit)
}
