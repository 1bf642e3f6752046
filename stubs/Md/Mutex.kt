// Stands in for kotlinx.coroutines' Mutex internals under their minified names (Md = kotlinx.coroutines.sync): MutexImpl (c_2)
// and the waiter that locks it for an owner (b_2).
package Md

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** CancellableContinuationWithOwner: the waiting continuation ([a]) and the owner it locks the mutex for ([b]). */
class b_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** MutexImpl: [owner] is the holder, written through [h]; [a] is unlock(owner). */
class c_2 {
    @Volatile @JvmField var owner: Any? = null

    /** unlock(owner): a mutex held for another owner is not released. */
    fun a(owner: Any?) {
        val current = h.get(this)
        check(owner == null || current === owner) { "This mutex is locked by $current, but $owner is expected" }
        h.set(this, null)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val h: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner") as AtomicReferenceFieldUpdater<c_2, Any?>
    }
}
