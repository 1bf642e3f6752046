package navigation

/** The app's navigator under the name the compiled dialog callbacks import. */
typealias Navigator = app.tallatro.nav.AppNavigator
