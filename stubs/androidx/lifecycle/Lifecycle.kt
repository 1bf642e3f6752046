// Stands in for androidx.lifecycle's Lifecycle (lifecycle-common): its states, events and coroutine scope.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class Lifecycle {
    internal var scope: LifecycleCoroutineScope? = null

    abstract fun addObserver(observer: LifecycleObserver)

    abstract fun removeObserver(observer: LifecycleObserver)

    abstract val currentState: State

    /** The minified name of addObserver. */
    fun a(observer: LifecycleObserver) = addObserver(observer)

    enum class Event : z_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }

        companion object {
            @JvmStatic
            fun upFrom(state: State): Event? = when (state) {
                State.INITIALIZED -> ON_CREATE
                State.CREATED -> ON_START
                State.STARTED -> ON_RESUME
                else -> null
            }

            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }

            /**
             * Only upFrom, downFrom and upTo are given here, where the library's Event also has
             * downTo.
             */
            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }
        }
    }

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }
}

/** The minified name of Lifecycle.Event, which implements it. */
interface z_2

/** The minified name of Lifecycle.State. */
typealias A_2 = Lifecycle.State

/** The scope tied to this lifecycle: cancelled when it is destroyed. */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() = synchronized(this) {
        scope ?: LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
            it.register()
        }
    }
