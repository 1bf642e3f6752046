package events

/** A drawer item's destination (app.tallatro.nav.AppEndpoint), as the drawer hands it to its click callback. */
typealias ScreenEvent = app.tallatro.nav.AppEndpoint
