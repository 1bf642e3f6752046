// Stands in for Compose's StateFlow.collectAsState as compiled callers call it (the flow, then the composer).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> = state.collectFlowState(flow, composer)
