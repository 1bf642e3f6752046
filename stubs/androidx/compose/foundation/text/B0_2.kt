// Stands in for compiled one-argument blocks merged under the minified name (androidx.compose.foundation.text.B0_2): a draw-behind
// block that fills the area with its brush; kind 6, the view binding's release of a fragment container (the fragment shown in the
// container view it is handed is removed from the fragment manager, unless that manager's state is saved).
package androidx.compose.foundation.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class B0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind == 6) {
            val manager = captured as androidx.fragment.app.FragmentManager? ?: return
            val fragment = manager.findFragmentById((scope as android.view.View).id) ?: return
            if (!manager.isStateSaved) manager.execSingleAction(androidx.fragment.app.BackStackRecord(manager).remove(fragment), false)
        } else {
            (scope as DrawScope).drawRect(captured as Brush)
        }
    }
}
