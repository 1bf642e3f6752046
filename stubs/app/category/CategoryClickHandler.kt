// Stands in for the payment SDK's consent screen view model under the names app.category.*: its confirm/continue actions,
// the screen it shows, its event reporter and the commit that follows a continue.
package app.category

import androidx.lifecycle.ViewModel
import app.events.AppEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the events reported to it with their parameters. */
class EventReporter {
    val reported = mutableListOf<Pair<AppEventType, Map<String, Any?>?>>()

    fun report(type: AppEventType, params: Map<String, Any?>?) {
        reported.add(type to params)
    }
}

class CategoryClickHandler(val onConfirm: () -> Unit, val onContinue: () -> Unit, val eventReporter: EventReporter = EventReporter()) : ViewModel() {
    /** Whether an action is running, the screen shown ("main" or "details"), and whether the screen was dismissed. */
    val busy = MutableStateFlow(false)
    val screen = MutableStateFlow("main")
    val dismissed = MutableStateFlow(false)

    fun prepareAction() {
        busy.value = true
    }

    fun showDetails() {
        screen.value = "details"
    }

    fun goBack() {
        screen.value = "main"
    }

    fun dismiss() {
        dismissed.value = true
    }
}

/** Ends the running action once the continue was handed on. */
class CartTotalsCommitCoroutine(private val handler: CategoryClickHandler, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.busy.value = false
    }
}
