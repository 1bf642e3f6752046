// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle under its minified name (td.a_2).
package td

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    /** flow.collectAsStateWithLifecycle(): a state following [flow] while its screen is composed. */
    @JvmStatic
    fun K(flow: StateFlow<*>, composer: Composer): X.c0_2 = zc.h_2.a(flow, composer, 0)
}
