package app.base

/** The patient Rx list's edit callback (kind 0: the saved Rx of the id handed is opened for editing) under the name the list's content builds it by. */
typealias ScopedActivityCallback = app.cart.DispatchLambda
