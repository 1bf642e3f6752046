package actions

/** A click on a reveal-swipe's background (kinds 22 and 23: its start and end sides) that runs [action]: [app.checkout2.ActionLambda]. */
fun ActionLambda(kind: Int, action: () -> Any?) = app.checkout2.ActionLambda(kind, action)
