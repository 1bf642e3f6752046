package app.face

import app.sync.SyncTarget
import kotlinx.coroutines.CoroutineScope

/** Scrolls [target] to page [index], [fraction] of a page past it. */
class UpdateCoroutine(val target: SyncTarget, val fraction: Float, val index: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.animateScrollToPage(index, fraction)
    }
}
