package dispatch

/** The API implementations take their dispatcher under this name too. */
typealias DispatcherProvider = ApiDispatcher
