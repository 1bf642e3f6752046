package app.flow4

/** A click (kind 18: the account-activated page's button) that runs its handler, if any: [app.checkout2.ActionLambda]. */
fun CallbackLambda(kind: Int, callback: Function0<*>?) = app.checkout2.ActionLambda(kind, callback)
