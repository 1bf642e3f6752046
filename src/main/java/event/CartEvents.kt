package event

/** The cart's add-to-cart event for a cart item, under the name the cart navigation sends it by. */
typealias AddToCartEvent = app.tallatro.event.AddToCartNovusEvent

/** The cart's shipping-option event carrying the chosen ShippingOptionsResponse. */
typealias ShippingOptionSelectedEvent = app.tallatro.event.ShippingTallatroOptionSelectedEvent

/** The cart's add-an-OTC-product event (product, quantity), under the name CartActionHandler 1 sends it by. */
typealias AddOtcToCartEvent = app.tallatro.event.AddToCartTallatroOTC

/** The cart's months-of-supply event (item, months), under the name CartActionHandler 2 sends it by. */
typealias CartItemSupplyUpdateEvent = app.tallatro.event.CartItemTallatroSupplyUpdateEvent
