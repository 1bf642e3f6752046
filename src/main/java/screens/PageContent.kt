package screens

/** A page of the cart pager (kind 1; kind 0 is the Rx edit route) under the name the cart's paged content builds it by. */
typealias PageContent = app.cart.CartTabContent
