package navigation

/** The navigation state the drawer marks its current entry by: the navigator (its currentDestination). */
typealias NavigationState = app.tallatro.nav.AppNavigator
