package graphs

/** The market place's account and orders sub-graph, app.ui3.MarketPlaceNavBuilder, under the name the market place graph uses. */
typealias MyAccountGraph = app.ui3.MarketPlaceNavBuilder
