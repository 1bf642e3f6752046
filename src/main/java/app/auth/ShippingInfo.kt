package app.auth

/** The shipping options of an order, as the shipping API hands them on. */
typealias ShippingInfo = com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
