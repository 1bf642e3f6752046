// Stands in for Compose's Flow.collectAsState in the compiled form the payment SDK calls (state.CollectAsStateHelper): a StateFlow starts from its value, any other flow from null.
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object CollectAsStateHelper {
    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer, changed: Int): State<Any?> =
        collectAsState(flow, (flow as? StateFlow<*>)?.value, EmptyCoroutineContext, composer)
}
