package components

/**
 * A click handler kept in the composition: runs [onClick]. The tag tells the places that build one
 * apart and does not change what a click does: [app.checkout2.ActionLambda].
 */
fun ClickCallback(tag: Int, onClick: Function0<*>) = app.checkout2.ActionLambda(tag, onClick)
