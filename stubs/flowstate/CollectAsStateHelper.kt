// Stands in for Compose's Flow.collectAsState in the compiled form the customer sheet calls (flowstate.CollectAsStateHelper), the
// same as state.CollectAsStateHelper, whose state is a mutable one.
package flowstate

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

object CollectAsStateHelper {
    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer, changed: Int): runtime.MutableState<*> =
        state.CollectAsStateHelper.collect(flow, composer, changed) as runtime.MutableState<*>
}
