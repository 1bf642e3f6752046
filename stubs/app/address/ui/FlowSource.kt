// Stands in for the payment SDK's intent-status polling view model and its polling job under the names app.address.ui.FlowSource/PollingJob.
package app.address.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The polling view model: how many times it polled. */
class FlowSource : ViewModel() {
    val polls = MutableStateFlow(0)
}

/** One poll of the status. */
class PollingJob(private val source: FlowSource, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.polls.value = source.polls.value + 1
    }
}
