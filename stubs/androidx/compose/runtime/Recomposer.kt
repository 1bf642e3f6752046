// Stands in for Compose's Recomposer and CompositionImpl: the stand-in host composes itself, so these only keep their state.
package androidx.compose.runtime

import kotlinx.coroutines.flow.MutableStateFlow

/** Schedules recomposition of its compositions; here it records invalidations and its state. */
class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private val stateLock = Any()

    /** The current state. */
    @JvmField
    val r = MutableStateFlow(State.Inactive)

    /** State objects written since the last recomposition. */
    @JvmField
    val e = LinkedHashSet<Any?>()

    /** Why the recomposer stopped, if it did. */
    var closeCause: Throwable? = null
        private set

    /** Works out the state from the pending work; returns the frame awaiter to resume, if any. */
    fun G(): Any? {
        if (r.value > State.ShuttingDown) {
            r.value = if (e.isEmpty()) State.Idle else State.PendingWork
            if (e.isNotEmpty()) ComposeHost.current?.invalidate()
        }
        return null
    }

    companion object {
        /** The lock the recomposer's state is changed under. */
        @JvmStatic
        fun B(recomposer: Recomposer): Any = recomposer.stateLock

        /** The runner ended: shut down with [cause] (or the [root] cause). */
        @JvmStatic
        fun u(recomposer: Recomposer, cause: Throwable?, root: Throwable?) {
            synchronized(recomposer.stateLock) {
                recomposer.closeCause = cause ?: root
                recomposer.r.value = State.ShutDown
            }
        }

        /** The runner failed with [cause]: shutting down. */
        @JvmStatic
        fun w(recomposer: Recomposer, cause: Throwable) {
            synchronized(recomposer.stateLock) {
                recomposer.closeCause = cause
                recomposer.r.value = State.ShuttingDown
            }
        }
    }
}

/** A composition: here the reads and writes of state objects it was told of. */
class CompositionImpl {
    val observedReads = LinkedHashSet<Any?>()
    val observedWrites = LinkedHashSet<Any?>()

    /** Records a read of [value] during composition. */
    fun D(value: Any?) {
        observedReads.add(value)
    }

    /** Records a write to [value]; a read one makes the host compose again. */
    fun C(value: Any?) {
        observedWrites.add(value)
        if (value in observedReads) ComposeHost.current?.invalidate()
    }
}
