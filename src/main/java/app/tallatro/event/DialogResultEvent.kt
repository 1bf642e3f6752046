/*
 * Wraps an AlertDialogState as a BaseAction; generated equals ignores any state BaseAction holds.
 */
package app.tallatro.event

import app.flow4.AlertDialogState
import action.BaseAction

data class DialogResultEvent(val dialogProps: AlertDialogState) : BaseAction() {

    override fun toString(): String {
        return "DialogResult(dialogProps=$dialogProps)"
    }

}
