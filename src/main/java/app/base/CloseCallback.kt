package app.base

/** A handler run with no value when a screen is done (the market place's order handlers). */
typealias CloseCallback = () -> Any
