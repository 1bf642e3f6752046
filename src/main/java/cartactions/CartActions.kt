package cartactions

/** The cart events that the cart's dialogs send, under the names the compiled dialog callbacks import. */
typealias AddProductAction = app.tallatro.event.DeleteCartTallatroOtcEvent
typealias UseAddressAction = app.tallatro.event.UseSuggestedShippingAddyEvent
