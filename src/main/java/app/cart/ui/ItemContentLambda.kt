package app.cart.ui

import components.ClickCallback
import functions.ClickAction

/**
 * The lazy list items of the ClearFit scan that `CallbackAdapter` 6 and 7 build under this name: [ScanScreenLambda], the same
 * three-argument lambda of (kind, click) in this package, whose kind 1 (ClearFit title 1 and start scan) and kind 2 (the
 * start scan button) open and close the list that `ScreeningListItems`' four ClearFit cards fill. Its click, given as a plain
 * function, is handed on as the [ClickAction] it takes.
 */
fun ItemContentLambda(kind: Int, onClick: rd.a_2<*>): ScanScreenLambda =
    ScanScreenLambda(kind, onClick as? ClickAction ?: ClickCallback(kind, onClick))
