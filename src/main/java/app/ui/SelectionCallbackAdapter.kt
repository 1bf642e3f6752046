package app.ui

import app.base.SelectionCallback

/** Hands the picked value on to [callback]; [kind] only tells the call sites apart. */
class SelectionCallbackAdapter(private val callback: SelectionCallback, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        callback(p0)
    }
}
