package app.cart.ui

/** A click (kind 29: `ScreeningComposables`' optional icon button) that runs its handler: [app.ui3.CallbackLambda]. */
typealias HandlerLambda = app.ui3.CallbackLambda
