package app.scan

/** The face scan flow's nav controller (androidx.navigation.NavHostController) under the name the scan screens take it by. */
typealias NavigationController = androidx.navigation.NavHostController
