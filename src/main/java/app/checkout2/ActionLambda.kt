package app.checkout2

/** A click (kind 6: the screening overview's Begin) that runs its handler: [app.ui3.CallbackLambda]. */
typealias ActionLambda = app.ui3.CallbackLambda
