package app.navgraph

/** A deep link, [androidx.navigation.NavDeepLink], under the name the navigation code uses. */
typealias TextHolder = androidx.navigation.NavDeepLink
