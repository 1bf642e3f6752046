// Stands in for androidx.navigation.Navigator, its state and the NavigatorProvider.
package androidx.navigation

import android.os.Bundle

abstract class Navigator<D : NavDestination> {
    /**
     * This stub names a navigator by its class name, minus a Navigator suffix, first letter
     * lowercased; the library reads its Navigator.Name annotation instead.
     */
    open val name: String
        get() = javaClass.simpleName.removeSuffix("Navigator").replaceFirstChar { it.lowercase() }

    lateinit var state: NavigatorState
        internal set

    abstract fun createDestination(): D

    /** The destination this navigator shows for destination: itself. */
    open fun navigate(destination: D): NavDestination? = destination
}

/** Makes back stack entries for a navigator. */
class NavigatorState internal constructor(private val controller: NavController) {
    fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
        NavBackStackEntry(destination, arguments, controller)
}

class NavigatorProvider {
    private val navigators = LinkedHashMap<String, Navigator<out NavDestination>>()

    fun addNavigator(navigator: Navigator<out NavDestination>): Navigator<out NavDestination>? =
        navigators.put(navigator.name, navigator)

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator<*>> getNavigator(name: String): T =
        navigators[name] as T? ?: throw IllegalStateException("Could not find Navigator with name \"$name\". You must call NavController.addNavigator() for each navigation type.")
}
