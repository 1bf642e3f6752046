package app.flow4

/** A click (kind 18: the account-activated page's button) that runs its handler: [app.ui3.CallbackLambda]. */
typealias CallbackLambda = app.ui3.CallbackLambda
