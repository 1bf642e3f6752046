// Stands in for navigation-compose's NavGraphBuilder.composable$default as compiled callers call it (defaults mask last).
package navgraph

import androidx.navigation.NavGraphBuilder

object Destinations {
    /** Adds a composable destination at route; the defaults mask is the compiler's and changes nothing here. */
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder, route: String, arguments: List<*>?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, content: Any, defaults: Int,
    ) = NavGraphRoutes.composable(builder, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content)
}
