package app.ui3

import callbacks.ClickAction

/**
 * A screening result card's click (kind 0) or long click (kind 1): both hand the card's index to
 * the screen's callback.
 */
class AppUpdateCallback(val index: Int, val kind: Int, val callback: (Int) -> Unit) : ClickAction {
    override fun invoke(): Any? {
        callback(index)
        return Unit
    }
}
