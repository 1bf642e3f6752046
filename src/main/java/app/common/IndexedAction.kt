package app.common

/** The dispatcher of indexed actions (app.dispatch2.ActionDispatcher) under the name the topology screen content builds them by. */
typealias IndexedAction = app.dispatch2.ActionDispatcher
