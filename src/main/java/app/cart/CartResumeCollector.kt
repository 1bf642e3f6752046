package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [CartOrderCollector] each time [activity] reaches RESUMED and cancels it when it leaves that state.
 */
class CartResumeCollector(
    private val activity: BaseActivity,
) {
    suspend fun run() {
        // repeatOnLifecycle suspends until the lifecycle is DESTROYED, so run returns only then or
        // on cancellation.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CartOrderCollector(activity).run()
        }
    }
}
