// Stands in for androidx.navigation.NavGraphBuilder under the package name compiled nav builders use.
package navigation

typealias NavGraphScope = androidx.navigation.NavGraphBuilder
