// Stands in for androidx.navigation.NavBackStackEntry: the class is navigation.NavBackStackEntry, the name compiled Java screens use.
package androidx.navigation

typealias NavBackStackEntry = navigation.NavBackStackEntry
