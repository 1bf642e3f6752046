// Stands in for Compose Material's internal anchored dragging under its minified names: B_2 (AnchoredDraggableState, on the foundation
// stand-in), k (the settle run when a drag stops), m_2 (the drag block that moves to a target) and q (restartable's body).
package androidx.compose.material

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class B_2(initialValue: Any?, anchors: DraggableAnchors<Any?>) : AnchoredDraggableState<Any?>(initialValue, anchors) {
    /** dragTarget: the value a running anchored drag heads for; null when none runs. */
    @JvmField val l: MutableState<Any?> = mutableStateOf(null)

    /** draggableState: a drag moves the offset. */
    @JvmField val f: DraggableState = DraggableState { delta -> position.value = (if (position.value.isNaN()) 0f else position.value) + delta }

    /** anchoredDrag(targetValue, dragPriority, block): runs [block] towards [target], which is the drag target meanwhile. */
    @Suppress("UNCHECKED_CAST")
    suspend fun b(target: Any?, priority: MutatePriority, block: Any) {
        if (!anchors.hasAnchorFor(target)) return
        l.value = target
        try {
            (block as suspend (Any?) -> Unit).invoke(target)
        } finally {
            l.value = null
        }
    }
}

/** Moves [state] to the target it is given; the stand-in snaps there whatever the [velocity]. */
class m_2(private val state: B_2, private val velocity: Float, continuation: Any?, unused: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(target: Any?) = state.snapTo(target)
}

/** When a drag stops: settles [state] at the anchor closest to its offset. */
class k(private val state: B_2, continuation: Any?, unused: Int) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        val target = state.anchors.closestAnchor(state.offset) ?: return
        state.b(target, MutatePriority.Default, m_2(state, velocity, null, 0))
    }
}

/** restartable's body: runs [block] with each new value of [inputs], cancelling the run of the value before with [AnchoredDragFinishedSignal]. */
class q(private val inputs: Function0<*>, private val block: Function2<*, *, *>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope {
            var previous: Job? = null
            snapshotFlow { inputs.invoke() }.collect { latest ->
                previous?.cancel(AnchoredDragFinishedSignal())
                previous = launch(start = CoroutineStart.UNDISPATCHED) { (block as suspend (Any?) -> Unit).invoke(latest) }
            }
        }
    }
}
