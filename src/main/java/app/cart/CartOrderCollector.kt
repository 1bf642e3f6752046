package app.cart

import session.SessionFlowCollector

/**
 * Collects the activity's event flow; the flow never completes, so [run] only ends by cancellation.
 */
class CartOrderCollector(
    private val activity: BaseActivity,
) {
    suspend fun run() {
        // Each call to run collects with a new SessionFlowCollector.
        activity.moAuth.events
            .collect(SessionFlowCollector(15, activity))
    }
}
