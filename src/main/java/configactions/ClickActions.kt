package configactions

/** A click or dismiss handler of the config screens: runs the captured action (kind names the button it serves): [app.checkout2.ActionLambda]. */
fun ClickActions(kind: Int, action: () -> Any?) = app.checkout2.ActionLambda(kind, action)
