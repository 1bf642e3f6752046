package cart

/** The market place's order selection handler (screens.MarketPlaceSelection) under the name its account graph uses. */
typealias MarketPlaceActionHandler = screens.MarketPlaceSelection
