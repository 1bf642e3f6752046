// Stands in for the payment SDK's polling screen view model under the name app.polling.PollingViewModel.
package app.polling

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PollingViewModel : ViewModel() {
    /** How many times the status was asked for again. */
    val refreshes = MutableStateFlow(0)

    fun refresh() {
        refreshes.value = refreshes.value + 1
    }
}
