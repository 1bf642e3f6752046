// Stands in for Compose foundation's drag gesture node and events under their minified names (androidx.compose.foundation.gestures):
// the node (j0_2) whose drag events go through its channel (e, null while no drag is being listened to), and the event that ends a
// drag with its velocity (S, a packed Velocity).
package androidx.compose.foundation.gestures

import kotlinx.coroutines.channels.Channel

open class j0_2 {
    /** The channel the node's drag events go to; [y] offers one without suspending. */
    class Events(@JvmField val channel: Channel<Any> = Channel(Channel.UNLIMITED)) {
        fun y(event: Any): Any = channel.trySend(event)
    }

    @JvmField var e: Events? = null
}

class S(@JvmField val a: Long)
