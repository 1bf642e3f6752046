// Stands in for navigation-compose's rememberNavController as compiled callers call it (navigators array, then the composer).
package app.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object BaseLayout {
    @JvmStatic
    fun rememberNavController(navigators: Array<out Navigator<out NavDestination>>, composer: Composer): NavHostController =
        rememberNavController(*navigators)
}
