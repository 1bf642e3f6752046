package app.navgraph

/** The navigation graph builder, [androidx.navigation.NavGraphBuilder], under the name the navigation code uses. */
typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder
