// Stands in for the payment SDK's wallet view model under the names app.shipping.*: its ui state, loading switch and result,
// and the confirmation that runs for the selected item.
package app.shipping

import androidx.lifecycle.ViewModel
import app.instructions.ParcelableTarget
import kotlinx.coroutines.CoroutineScope
import app.compose.lambdas.PaymentMethodHolder
import kotlinx.coroutines.flow.MutableStateFlow

open class ShippingSettings(val onResult: (ParcelableTarget) -> Unit, val selectedItems: List<Any?> = emptyList()) : ViewModel() {
    /** The wallet's ui state (compiled Java callers read it as the field state). */
    @JvmField val state = app.flow3.MutableStateFlow(PaymentMethodHolder())
    val uiState get() = state
    /** The confirmed selection, once a confirmation ran. */
    val confirmed = MutableStateFlow<Any?>(null)

    /** Confirms [selection] (reusable details need nothing more collected), then ends the loading. */
    suspend fun submit(selection: Any?, reusable: Boolean) {
        confirmed.value = selection
        setLoading(this, false)
    }

    companion object {
        @JvmStatic fun setLoading(settings: ShippingSettings, loading: Boolean) {
            settings.uiState.value = settings.uiState.value.copy(isProcessing = loading)
        }
    }
}

/** Submits [selection] to the wallet (the suspend submit that SubmitContinuation resumes). */
class ShippingSettingsCoroutine(private val reusable: Boolean, private val settings: ShippingSettings, private val selection: Any,
                                private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.submit(selection, reusable)
    }
}
