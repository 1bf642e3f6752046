package screens

/** The market place activity's click handler (navigation by endpoint, menu items, orders), app.cart.MarketPlaceClickHandler, under the name its nav graph uses. */
typealias MarketPlaceAction = app.cart.MarketPlaceClickHandler
