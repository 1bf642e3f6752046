package app.flow3

/** The runtime's effect helpers (launchedEffect and the rest), under the name the returns screens import. */
typealias ComposeUtils = runtime.RuntimeHelpers
