// Stands in for a paging library's internals under minified names (n3): a page fetcher's state (p0_2, b hands it an update), the
// update's key (E_2) and value (u_2), the receiver of page events (A0) and the block that hands an event over (G0_2).
package n3

import kotlinx.coroutines.CoroutineScope

/** A load's key. */
class E_2(@JvmField val key: Any?)

/** A load's update. */
class u_2(@JvmField val value: Any?)

/** A page fetcher's state: the last update of each key. */
class p0_2 {
    @JvmField val updates = LinkedHashMap<Any?, Any?>()

    companion object {
        @JvmStatic fun b(state: p0_2, key: E_2, update: u_2) {
            state.updates[key.key] = update.value
        }
    }
}

/** Receives page events. */
class A0 {
    @JvmField val events = ArrayList<O_2>()
}

/** Hands [event] to [receiver] (on the holder's context). */
class G0_2(private val event: O_2, private val holder: o3.b_2, private val receiver: A0, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.events.add(event)
    }
}
