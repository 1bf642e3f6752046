// Stands in for Navigation's NavController under the package name compiled screens use: the base of androidx.navigation.NavController.
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

abstract class NavController {
    /** The controller's back stack state: the androidx controller this is. */
    val navState: androidx.navigation.NavController get() = this as androidx.navigation.NavController

    abstract fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit)

    abstract fun popBackStack(): Boolean

    /** The destination on top of the back stack, if any. */
    fun currentDestination(): NavDestination? = navState.currentDestination

    /** The entry below the current one, if any. */
    fun getPreviousEntry(): NavBackStackEntry? = navState.previousBackStackEntry
}
