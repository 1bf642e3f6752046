// Stand-in for Compose foundation's anchored dragging (androidx.compose.foundation.gestures): a state that rests at
// one of its anchors; with no pointer input at the stand-in host it moves only when told to.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableStateOf

/** Anchors: each value with its position in pixels. */
interface DraggableAnchors<T> {
    fun positionOf(value: T): Float
    fun hasAnchorFor(value: T): Boolean
    fun closestAnchor(position: Float): T?
    val size: Int
}

/** Anchors held as a key list and a position array, as compiled callers build them. */
class I_2(val keys: List<*>, val anchors: FloatArray) : DraggableAnchors<Any?> {
    override fun positionOf(value: Any?): Float = keys.indexOf(value).let { if (it < 0) Float.NaN else anchors[it] }
    override fun hasAnchorFor(value: Any?) = keys.contains(value)
    override fun closestAnchor(position: Float): Any? =
        keys.indices.minByOrNull { Math.abs(anchors[it] - position) }?.let { keys[it] }
    override val size get() = keys.size
}

open class AnchoredDraggableState<T>(initialValue: T, val anchors: DraggableAnchors<T>) {
    private val current = mutableStateOf(initialValue)
    protected val position = mutableStateOf(anchors.positionOf(initialValue))
    val currentValue: T get() = current.value
    val targetValue: T get() = current.value
    val offset: Float get() = position.value
    fun requireOffset(): Float = position.value.also { check(!it.isNaN()) { "The offset was read before being initialized." } }
    /** requireOffset (compiled callers' name). */
    fun e(): Float = requireOffset()
    suspend fun snapTo(targetValue: T) {
        current.value = targetValue
        position.value = anchors.positionOf(targetValue)
    }
    suspend fun animateTo(targetValue: T) = snapTo(targetValue)
}

typealias w_2 = AnchoredDraggableState<Any?>
