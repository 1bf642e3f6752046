// Stands in for navigation-compose's NavGraphBuilder.composable$default under the name app.ui.components.MapUtils2.addScreen; see navgraph.Destinations.
package app.ui.components

import androidx.navigation.NavGraphBuilder

object MapUtils2 {
    /** Adds a composable destination at route. */
    @JvmStatic
    fun addScreen(
        builder: NavGraphBuilder, route: String, arguments: List<*>?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, content: Any, defaults: Int,
    ) = navgraph.Destinations.composable(builder, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content, defaults)
}
