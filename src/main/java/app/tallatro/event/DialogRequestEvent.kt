/*
 * Wraps an AlertDialogState as a BaseAction subtype, compared by that state alone.
 */
package app.tallatro.event

import app.flow4.AlertDialogState
import action.BaseAction

data class DialogRequestEvent(val dialogProps: AlertDialogState) : BaseAction() {

    override fun toString(): String {
        return "DialogRequest(dialogProps=$dialogProps)"
    }

}
