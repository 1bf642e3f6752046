// Stands in for lifecycle-runtime-compose's LifecycleEventEffect observer under its minified name X1.d_2: when the lifecycle
// passes the awaited event, it runs the latest callback held in the state.
package X1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class d_2(private val kind: Int, private val awaited: androidx.lifecycle.z_2, private val onEvent: X.c0_2) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == awaited) (onEvent.value as () -> Any?).invoke()
    }
}
