// Stands in for Compose's Flow.collectAsState in the compiled form reached as state.collectFlowState.
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

/** The latest value of [flow] as state (a StateFlow starts from its value, any other flow from null). */
fun collectFlowState(flow: Flow<*>, composer: Composer): State<Any?> = CollectAsStateHelper.collect(flow, composer, 0)
