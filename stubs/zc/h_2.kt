// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle (minified zc.h_2): a state following a StateFlow
// while its screen is composed.
package zc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object h_2 {
    @JvmStatic
    fun a(flow: StateFlow<*>, composer: Composer, changed: Int): X.c0_2 =
        collectAsState(flow, flow.value, EmptyCoroutineContext, composer) as X.c0_2
}
