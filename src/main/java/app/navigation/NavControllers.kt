package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navhost.NavigatorEntry

/** rememberNavController in the form compiled screens call it: the extra navigators, then the composer. */
object NavControllers {
    @JvmStatic
    fun remember(navigators: Array<NavigatorEntry>, composer: Composer): NavHostController = rememberNavController(*navigators)
}
