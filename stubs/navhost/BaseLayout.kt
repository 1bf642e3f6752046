// Stands in for navigation-compose's rememberNavController as compiled callers call it under the name navhost.BaseLayout.
package navhost

import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object BaseLayout {
    /** A remembered nav controller with the given navigators (entries that are no navigation navigators are left out). */
    @JvmStatic
    fun rememberController(navigators: Array<out Any?>, composer: Composer): NavHostController =
        rememberNavController(*navigators.filterIsInstance<Navigator<out NavDestination>>().toTypedArray())

    /** [rememberController] under navigation-compose's own name (CartActionHandler 0). */
    @JvmStatic
    fun rememberNavController(navigators: Array<out Any?>, composer: Composer): NavHostController = rememberController(navigators, composer)
}
