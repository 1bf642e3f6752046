// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle as compiled callers call it (the flow, then the composer).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

fun <T> rememberLifecycleState(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsStateWithLifecycle()
