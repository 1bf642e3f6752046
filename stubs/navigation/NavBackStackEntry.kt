// Stands in for androidx.navigation.NavBackStackEntry under the package name compiled screens use.
package navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
