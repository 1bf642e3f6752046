package app.ui3

import app.flow.FlowCollectors
import app.viewmodel.AccountManagementViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * This suspending block starts a fresh collection of viewModel.events with a new handler each time
 * it runs.
 */
class ViewModelEventCollector(
    val viewModel: AccountManagementViewModel,
    val onNavigate: Function1<*, *>,
    val onError: Function1<*, *>
) : suspend (CoroutineScope) -> Unit {

    // Hands every event emitted by the view model to the event handler.
    override suspend fun invoke(p1: CoroutineScope) {
        FlowCollectors.collect(
            viewModel.events,
            AccountEventHandler(viewModel, onNavigate, onError, null)
        )
    }
}
