package app.cart

import app.tallatro.state.ProductBrowseViewModel

/** The cart's item count, which the market place's screens show (and hand on as their Int), under the name its content reads. */
val ProductBrowseViewModel.uiState get() = cartAmount

/** The market place's order handlers (an order request's outcome, an order picked, an order's status) under the name the account screens use. */
typealias ActionHandler = screens.MarketPlaceSelection
