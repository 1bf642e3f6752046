package app.navhost

/** A navigator that a nav controller is built with. */
typealias NavigatorEntry = androidx.navigation.Navigator<out androidx.navigation.NavDestination>

/** The nav controller a nav host drives. */
typealias NavHandle = androidx.navigation.NavHostController
