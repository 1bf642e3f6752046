package app.cart.ui

/** A click (kind 29: `ScreeningComposables`' optional icon button) that runs its handler: [app.checkout2.ActionLambda]. */
fun HandlerLambda(kind: Int, callback: Function0<*>?) = app.checkout2.ActionLambda(kind, callback)
