// Stands in for the payment SDK's flow helpers: collecting a StateFlow as Compose state, and a StateFlow mapped through a function
// (mapAsStateFlow, the same as zc.n_2.h).
package flows

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

typealias StateSource = StateFlow<*>

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int = 0): X.g1_2 = X.b_2.m(flow, composer, changed)
}

object StateMappers {
    /** A StateFlow whose value is always [transform] of [source]'s value. */
    @JvmStatic
    fun mapState(source: StateFlow<*>, transform: Function1<*, *>): StateFlow<Any?> = zc.n_2.h(source, transform)
}
