package event

/** The cart's add-to-cart event for a cart item, under the name the cart navigation sends it by. */
typealias AddToCartEvent = app.tallatro.event.AddToCartNovusEvent

/** The cart's shipping-option event carrying the chosen ShippingOptionsResponse. */
typealias ShippingOptionSelectedEvent = app.tallatro.event.ShippingTallatroOptionSelectedEvent
