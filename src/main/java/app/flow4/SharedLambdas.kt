package app.flow4

/** A click that runs [callback]: [app.checkout2.ActionLambda]. */
fun SharedLambdas(kind: Int, callback: rd.a_2<Any?>) = app.checkout2.ActionLambda(kind, callback)
