package app.ui.host

import androidx.compose.runtime.State
import navigation.NavBackStackEntry
import navigation.NavController

/**
 * What the [ViewModelStateCollector] effect does, as the navigation host's effect calls it in place: sends one update
 * pairing the controller's previous entry with the entry the state holds when it runs.
 */
fun ViewModelStateCollector(navController: NavController, onUpdate: (NavBackStackEntryUpdate) -> Unit, state: State<*>) {
    onUpdate(NavBackStackEntryUpdate(navController.previousEntry, state.value as NavBackStackEntry?))
}
