/*
 * Collects the manager's configApi network flow until the flow completes.
 */
package app.image

import session.SessionFlowCollector

class NetworkFlowCollector(private val manager: HttpClientManager) {

    suspend fun collect() {
        manager.configApi.networkFlow.collect(SessionFlowCollector(13, manager))
    }
}
