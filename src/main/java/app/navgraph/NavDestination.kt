package app.navgraph

/** A navigation destination, [androidx.navigation.NavDestination], under the name the navigation code uses. */
typealias NavDestination = androidx.navigation.NavDestination
