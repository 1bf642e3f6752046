package app.nav.screens

import app.collectors.EventCollector
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the history events of the activity's view model state for as long as the coroutine runs. */
internal class HistoryFlowCollector(
    private val activity: VisionScreeningHistoryActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting; returns only if the flow completes, and ends when the calling
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.history.collect(EventCollector(8, activity))
    }
}
