// Stands in for navigation-compose's NavHost (its four-argument form, minified) under the name destinations.NavigationScreens.NavRoute.
package destinations

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavigationScreens {
    /** NavHost(navController, startDestination, modifier, builder) as compiled restart lambdas call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NavRoute(navController: Any, startDestination: String, modifier: Modifier?, builder: Function1<*, *>, composer: Composer?, changed: Int) =
        NavHost(navController as NavHostController, startDestination, modifier ?: Modifier, builder = builder as NavGraphBuilder.() -> Unit)
}
