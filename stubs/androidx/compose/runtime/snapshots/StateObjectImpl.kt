// Stands in for Compose's StateObjectImpl: a state object that knows which kinds of reader read it.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicInteger

abstract class StateObjectImpl {
    private val readerKinds = AtomicInteger(0)

    /** Notes a read by a reader of [kind] (a bit: 1 composition, 2 snapshot flow, 4 observer). */
    fun recordReadIn(kind: Int) {
        while (true) {
            val old = readerKinds.get()
            if (old and kind != 0 || readerKinds.compareAndSet(old, old or kind)) return
        }
    }

    @Suppress("FunctionName")
    fun `isReadIn_h_f27i8$runtime`(kind: Int): Boolean = readerKinds.get() and kind != 0
}
