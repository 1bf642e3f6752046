// Stands in for androidx.navigation.NavController under the package name compiled screens use: every androidx NavController is one.
package navigation

import androidx.navigation.NavOptionsBuilder

abstract class NavController {
    abstract fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit)

    abstract fun popBackStack(): Boolean

    /** The topmost entry of [route] on the back stack. */
    abstract fun getBackStackEntry(route: String): NavBackStackEntry

    /** The controller itself, whose back stack state compiled screens read under this name. */
    val navState: androidx.navigation.NavController get() = this as androidx.navigation.NavController

    /** The destination shown now, read as a call. */
    fun currentDestination(): androidx.navigation.NavDestination? = navState.currentDestination

    /** The entry below the current one. */
    val previousEntry: NavBackStackEntry? get() = navState.previousBackStackEntry
}
