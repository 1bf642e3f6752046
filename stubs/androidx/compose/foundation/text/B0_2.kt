// Stands in for compiled one-argument blocks merged under the minified name (androidx.compose.foundation.text.B0_2). The first
// commit's body of this merged class is src/pending/java/androidx/compose/foundation/text/TextFieldLambda.kt (kind, receiver),
// not compiling yet: its kinds 0, 6 and 17 are the ones built here. Kind 17, a draw-with-content block that draws the content
// and then fills the area with its brush over it; kind 0, a text field's scroll-delta block (the scroller position it is handed moves
// its offset by the delta, kept between zero and the largest offset, and the block returns the part of the delta it used);
// kind 6, the view binding's release of a fragment container (the fragment shown in the container view it is handed is removed
// from the fragment manager, unless that manager's state is saved).
package androidx.compose.foundation.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class B0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            val position = captured as F0_2
            val delta = scope as Float
            val offset = position.a.floatValue
            val maximum = position.b.floatValue
            val newOffset = offset + delta
            val consumed = when {
                newOffset > maximum -> maximum - offset
                newOffset < 0f -> -offset
                else -> delta
            }
            position.a.floatValue = offset + consumed
            return consumed
        }
        if (kind == 6) {
            val manager = captured as androidx.fragment.app.FragmentManager? ?: return Unit
            val fragment = manager.findFragmentById((scope as android.view.View).id) ?: return Unit
            if (!manager.isStateSaved) manager.execSingleAction(androidx.fragment.app.BackStackRecord(manager).remove(fragment), false)
        } else {
            (scope as ContentDrawScope).drawContent()
            scope.drawRect(captured as Brush)
        }
        return Unit
    }
}
