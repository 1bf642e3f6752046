package app.navgraph

/** A navigation back-stack entry, [androidx.navigation.NavBackStackEntry], under the name the navigation code uses. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
