package app.ui

import app.base.CloseCallback

/** Runs [callback]; [kind] only tells the call sites apart. */
class CloseCallbackAdapter(private val callback: CloseCallback, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
