// Stands in for navigation-compose's NavHost in the compiled form its minified callers use (Z7.a_2.d): the controller,
// start route, modifier, alignment, route, the four transitions and the size transform, the graph builder, then the
// composer, changed flags and defaults.
package Z7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object a_2 {
    @JvmStatic
    fun d(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?, route: String?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?, builder: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
        popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, changed1, default)
}
