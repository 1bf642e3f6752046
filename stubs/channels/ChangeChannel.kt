// Stands in for a kotlinx.coroutines Channel of changed-state sets and its offer() (invented name channels).
package channels

import kotlinx.coroutines.channels.Channel

/** The changed sets sent to [channel]. */
class ChangeChannel(val channel: Channel<Set<*>> = Channel(Channel.UNLIMITED)) {
    /** Sends [changes] without waiting; false when the channel can't take it now. */
    fun offer(changes: Set<*>): Boolean = channel.trySend(changes).isSuccess
}
