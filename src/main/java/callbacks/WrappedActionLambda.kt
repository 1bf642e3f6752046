package callbacks

/** A click wrapper (kind 12: a results page's button) that runs [action]: [app.checkout2.ActionLambda]. */
fun WrappedActionLambda(kind: Int, action: () -> Unit) = app.checkout2.ActionLambda(kind, action)
