// Stands in for the payment library's CardWidgetViewModel (card brand choice of the card input widget): it holds the
// account that the card is taken on behalf of; a refresh asks no service, as the stand-in offers no card brand choice.
package app.checkout

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The card widget view-model under the name the widgets' attach code uses. */
typealias ViewModelState = CardWidgetViewModel

class CardWidgetViewModel(val workContext: CoroutineContext = Dispatchers.IO) : ViewModel() {
    /** The connected account the card is collected for; null for the platform's own. */
    var onBehalfOf: String? = null

    /** [onBehalfOf] under the name the multiline widget's sync compares with. */
    var lastValue: String? by this::onBehalfOf

    /** Whether card brand choice is offered (isCbcEligible); the stand-in never offers it. */
    val state: StateFlow<Boolean> = MutableStateFlow(false)

    /** Refreshes the widget's state for [onBehalfOf]. */
    suspend fun refreshState() {}
}
