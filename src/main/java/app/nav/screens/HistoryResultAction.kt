package app.nav.screens

/** The send of a shown screening to the eye doctor ([CartItemClickHandler] 1), under the name the history's details use. */
typealias HistoryResultAction = CartItemClickHandler
