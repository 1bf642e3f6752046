package screens

/** The market place activity's content and barcode-save lambda, app.cart.MarketPlaceContentLambda, under the name its nav graph uses. */
typealias MarketPlaceClick = app.cart.MarketPlaceContentLambda
