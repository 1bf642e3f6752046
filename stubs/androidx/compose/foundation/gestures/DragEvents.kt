// Stands in for Compose foundation's drag gesture node and events under their minified names (androidx.compose.foundation.gestures):
// the node (j0_2) whose drag events go through its channel (e, null while no drag is being listened to), and the event that ends a
// drag with its velocity (S, a packed Velocity); the node's event loop (i0_2) hands each event to the node's onDragEvent.
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

open class j0_2 {
    /** The channel the node's drag events go to; [y] offers one without suspending. */
    class Events(@JvmField val channel: Channel<Any> = Channel(Channel.UNLIMITED)) {
        fun y(event: Any): Any = channel.trySend(event)
    }

    @JvmField var e: Events? = null

    /** canDrag: whether a pointer change may start a drag. */
    @JvmField var b: Function1<Any?, Any?> = { true }

    /** The node's drag offset, an Offset packed in a Long (set back to Offset.Zero when a drag starts). */
    @JvmField var h: Long = 0L

    /** Whether the event loop [i0_2] is running. */
    @JvmField var g: Boolean = false

    /** The node's coroutine scope, the event loop runs in it. */
    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** Takes one drag event from the event loop; a concrete node does its drag here. */
    open fun onDragEvent(event: Any) {}
}

/** The node's event loop: takes the events of its channel in turn and hands them to the node until the channel closes. */
class i0_2(private val node: j0_2, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Dd.Bridge.call(continuation as kotlin.coroutines.Continuation<*>, hd.a_2.COROUTINE_SUSPENDED) {
            try {
                val channel = node.e?.channel
                if (channel != null) {
                    for (event in channel) node.onDragEvent(event)
                }
            } finally {
                node.g = false
            }
            Unit
        }
}

class S(@JvmField val a: Long)
