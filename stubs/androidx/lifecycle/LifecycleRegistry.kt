// Stands in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): moves its observers through the states.
package androidx.lifecycle

import java.lang.ref.WeakReference

open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {
    private val owner = WeakReference(provider)
    private val observers = LinkedHashMap<LifecycleObserver, Lifecycle.State>()
    private var state = Lifecycle.State.INITIALIZED

    /**
     * Any thread may set this here, where the library's registry enforces the main thread by
     * default.
     */
    override var currentState: Lifecycle.State
        get() = state
        set(value) {
            if (state == Lifecycle.State.INITIALIZED && value == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("State must be at least CREATED to move to $value, but was $state in component ${owner.get()}")
            }
            // Reaching DESTROYED keeps the observer map here, where the library's registry drops
            // its observers.
            state = value
            sync()
        }

    /** The minified name of currentState. */
    val d: Lifecycle.State
        get() = state

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        currentState = event.targetState
    }

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        observers[observer] = if (state == Lifecycle.State.DESTROYED) Lifecycle.State.DESTROYED else Lifecycle.State.INITIALIZED
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun sync() {
        // A collected owner makes this return quietly, where the library's registry throws
        // IllegalStateException.
        val lifecycleOwner = owner.get() ?: return
        // Observers move up in the order they were added and down in the reverse order.
        var moved = true
        while (moved) {
            moved = false
            val entries = observers.keys.toList()
            for (observer in if (observers.values.any { it > state }) entries.asReversed() else entries) {
                val observerState = observers[observer] ?: continue
                val event = when {
                    observerState < state -> Lifecycle.Event.upFrom(observerState)
                    observerState > state -> Lifecycle.Event.downFrom(observerState)
                    else -> null
                } ?: continue
                observers[observer] = event.targetState
                dispatch(observer, lifecycleOwner, event)
                moved = true
            }
        }
    }

    /**
     * Only these two observer types get events here, where the library also adapts other
     * observers, such as annotated ones.
     */
    private fun dispatch(observer: LifecycleObserver, lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (observer is DefaultLifecycleObserver) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> observer.onCreate(lifecycleOwner)
                Lifecycle.Event.ON_START -> observer.onStart(lifecycleOwner)
                Lifecycle.Event.ON_RESUME -> observer.onResume(lifecycleOwner)
                Lifecycle.Event.ON_PAUSE -> observer.onPause(lifecycleOwner)
                Lifecycle.Event.ON_STOP -> observer.onStop(lifecycleOwner)
                Lifecycle.Event.ON_DESTROY -> observer.onDestroy(lifecycleOwner)
                Lifecycle.Event.ON_ANY -> Unit
            }
        }
        if (observer is LifecycleEventObserver) observer.onStateChanged(lifecycleOwner, event)
    }
}

/** The minified name of LifecycleRegistry. */
typealias N_2 = LifecycleRegistry
