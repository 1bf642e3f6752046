// Stands in for navigation-compose's NavHost as compiled callers reach it under the name screens.TopologyScreen.content.
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object TopologyScreen {
    /** NavHost(navController, startDestination, modifier, …, builder) with the composer, changed flags and default bits last. */
    @JvmStatic
    fun content(
        navController: Any, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?, route: String?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?, builder: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = NavHost(
        navController as NavHostController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
        popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, changed1, default,
    )
}
