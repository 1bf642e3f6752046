package app.flow3

import app.ui.host.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Read-only view of another flow (a navigation channel or a back stack entry flow): collecting it collects the
 * wrapped flow, and the wrapped flow can't be emitted into through it.
 */
class AuthEventFlow(private val flow: Flow<*>) : Flow<NavigationEvent> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<NavigationEvent>) {
        (flow as Flow<NavigationEvent>).collect(collector)
    }
}
