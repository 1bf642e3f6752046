package routes

/** The drawer's menu state: the navigator, whose current destination the drawer marks. */
typealias DrawerMenu = app.tallatro.nav.AppNavigator
