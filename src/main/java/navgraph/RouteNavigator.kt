package navgraph

/** A navigator of the nav host (app.navhost.NavigatorEntry) under the name the vision-test screens use. */
typealias RouteNavigator = app.navhost.NavigatorEntry
