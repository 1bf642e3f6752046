package app.header

/** The remembered click of a screen header: runs [onClick]: [app.checkout2.ActionLambda]. */
fun HeaderClickLambda(kind: Int, onClick: () -> Any?) = app.checkout2.ActionLambda(kind, onClick)
