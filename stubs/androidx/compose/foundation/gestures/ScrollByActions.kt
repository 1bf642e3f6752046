// Stands in for Compose foundation's scrollable nodes' semantics scroll-by action (minified androidx.compose.foundation.gestures
// z1_2/y1_2 and h1_2/g1_2): the node holds its coroutineScope, and the action launches a block that scrolls it by (x, y).
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A scrollable node: scrolls its content by the offset (x, y) within its [coroutineScope]. */
interface z1_2 {
    val coroutineScope: CoroutineScope
    fun scrollBy(x: Float, y: Float)
}

/** The block launched by z1_2's scroll-by action: scrolls [state] by ([x], [y]). */
class y1_2(val state: z1_2, val x: Float, val y: Float, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollBy(x, y)
        return Unit
    }
}

/** A second scrollable node (the anchored/2D one): scrolls its content by the offset (x, y) within its [coroutineScope]. */
interface h1_2 {
    val coroutineScope: CoroutineScope
    fun scrollBy(x: Float, y: Float)
}

/** The block launched by h1_2's scroll-by action: scrolls [state] by ([x], [y]). */
class g1_2(val state: h1_2, val x: Float, val y: Float, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollBy(x, y)
        return Unit
    }
}
