// Stands in for Compose's Snapshot: the stand-in's state is not isolated in snapshots, so no thread has one unless code enters it.
package androidx.compose.runtime.snapshots

/** A view of state objects with its own read observer. */
open class Snapshot(private val readObserver: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = readObserver

    companion object {
        private val threadSnapshot = ThreadLocal<Snapshot?>()

        /** The snapshot of this thread, if it entered one. */
        fun currentThreadSnapshot(): Snapshot? = threadSnapshot.get()

        /** Enters a copy of [snapshot] that does not observe reads; gives back what to restore. */
        fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? {
            val previous = threadSnapshot.get()
            if (snapshot != null) threadSnapshot.set(Snapshot(null))
            return previous
        }

        /** Leaves what makeCurrentNonObservable entered. */
        fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
            if (snapshot != null) threadSnapshot.set(previous)
        }
    }
}
