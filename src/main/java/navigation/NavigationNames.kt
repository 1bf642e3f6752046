package navigation

/** The app's navigation destinations (app.tallatro.nav.AppEndpoint) under the names these screens import. */
typealias Destination = app.tallatro.nav.AppEndpoint
typealias Screen = app.tallatro.nav.AppEndpoint

/** The analytics action a navigation link logs (analytics.ActionType) under the name the config screens use. */
typealias NavAction = analytics.ActionType

/** The nav controller (app.navhost.NavHandle) under the name the screen renderers cast to. */
typealias NavHandle = app.navhost.NavHandle
