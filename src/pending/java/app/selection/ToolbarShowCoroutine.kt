/*
 * Shows the selection action mode for a toolbar session, suspends until an OrderEvent completes,
 * then tears everything down. It builds a SelectionMenu over lazily computed items and rect and
 * lets the host transform it. It then starts the action mode directly when already on the view's
 * looper, or posts a runnable otherwise.
 */
package app.selection

import android.os.Looper
import app.link.compose.ToolbarSession
import app.handlers.ShowToolbarRunnable

internal class ToolbarShowCoroutine(
    private val owner: TextToolbarHost,
    private val session: ToolbarSession,
) {

    public suspend fun run() {

        val rect = OrderEvent()

        val view = owner.view
        val menu =
            SelectionMenu(
                rect,
                DeferredValueSource(owner, session, 1),
                DeferredValueSource(owner, session, 2),
                view,
            )
        // A null transform or a null result keeps the untransformed menu.
        val callback = owner.menuTransform?.invoke(menu) as SelectionMenu? ?: menu

        // The action mode has to be started on the view's thread.
        if (Looper.myLooper() != view.handler?.looper) {
            var task = owner.pendingShow
            // An existing pending runnable is reused, so repeated runs post the same task.
            if (task == null) {
                task = ShowToolbarRunnable(owner, callback, rect, 1)
                owner.pendingShow = task
            }
            view.post(task)
        } else {
            val actionMode =
                view.startActionMode(SelectionActionModeCallback(callback), 1)
            // If the view returns no action mode, the function returns at once, skipping both the
            // wait and cleanup.
            if (actionMode == null) {
                return
            }
            owner.actionMode = actionMode
        }

        // Waits until the menu session completes, then tears it down.
        try {
            rect.completion.await()
        } finally {

            // Runs in finally, so cancellation while awaiting also clears the observer, the action
            // mode and any pending post.
            cleanup()
        }
    }

    private fun cleanup() {
        owner.stateObserver.clear()
        owner.actionMode?.finish()
        owner.pendingShow?.let { owner.view.removeCallbacks(it) }
        // Both host fields are nulled after use, so a later run starts without a stale action mode
        // or runnable.
        owner.pendingShow = null
        owner.actionMode = null

    }
}
