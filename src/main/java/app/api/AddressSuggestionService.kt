package app.api

/** The shipping API reaches the address suggestion lookup under this name. */
typealias AddressSuggestionService = com.velrevex.tallatro.model.api.GeoApi
