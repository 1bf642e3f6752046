// Stands in for androidx.navigation's NavHostController, Navigator (L_2), NavOptions, NavOptionsBuilder, PopUpToBuilder and NavBackStackEntry under their minified names (package j3).
package j3

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias x_2 = NavHostController
typealias L_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
typealias A_2 = NavOptions
typealias B_2 = NavOptionsBuilder
typealias v_2 = androidx.navigation.NavGraphBuilder
typealias i_2 = androidx.navigation.NavBackStackEntry
typealias N_2 = PopUpToBuilder

/** popUpTo(route) { popUpToBuilder }. */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.a(popUpToBuilder: Function1<*, *>, route: String) =
    popUpTo(route) { (popUpToBuilder as Function1<PopUpToBuilder, Any?>)(this) }
typealias t_2 = androidx.navigation.NavDestination

/** NavInflater: makes navigation graphs from their resources; the stand-in's graphs are built in code. */
class y_2
