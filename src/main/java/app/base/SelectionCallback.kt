package app.base

/** A handler that is handed the picked value (the market place's click handlers). */
typealias SelectionCallback = (Any?) -> Any
