package app.nav.screens

import app.vision.HistoryState
import session.SessionFlowCollector
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the results flow of the activity's view model for as long as the scope lives. */
class VisionResultsCollector(val activity: VisionScreenResultsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the view model's states are not a HistoryState.
        val states = activity.viewModel.states as HistoryState
        // collect suspends until the flow completes or the calling scope is cancelled.
        states.resultFlow.collect(SessionFlowCollector(7, activity))
    }
}
