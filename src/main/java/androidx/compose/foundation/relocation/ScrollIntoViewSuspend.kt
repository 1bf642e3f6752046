package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

/** Asks the parents of [label] to bring the bounds from [boundsProvider] into view. */
internal class ScrollIntoViewSuspend (val label: BringIntoViewResponderNode, val boundsProvider: () -> Rect?){
    suspend operator fun invoke(scope: CoroutineScope) {
        // The bounds provider is passed on unevaluated, so it is read when the request is handled.
        label.bringIntoView(boundsProvider)
    }
}
