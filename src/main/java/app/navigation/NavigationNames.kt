package app.navigation

/** The account screens' navigation handlers: the market place's click handler (an endpoint, a menu item or an order). */
typealias NavigationCallback = app.cart.MarketPlaceClickHandler

/** The account screens' order actions: the market place's order selection handler. */
typealias NavigationAction = screens.MarketPlaceSelection

/** The nav controller under the name the navigation lambdas take it by, as `app.scan.NavigationController`. */
typealias NavigationController = androidx.navigation.NavHostController
