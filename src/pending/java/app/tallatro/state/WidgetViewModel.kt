/*
 * Builds the two URLs held in FaceScanState and exposes them through widgetState. The state starts
 * as loading, with empty URLs. On creation, a coroutine on the IO dispatcher requests a partner
 * token, then builds both URLs. It then replaces the state with isLoading set to false, keeping
 * the current productSku and vendorId.
 */
package app.tallatro.state

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.FaceScanApiImpl
import app.strings.decodeString
import analytics.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WidgetViewModel(
    application: Application,
    dispatchers: ApiDispatcher,
    analytics: AnalyticsLogger,
    repository: FaceScanApiImpl,
) : BaseViewModel<CartTotalsCoroutine?>(
    application, CartTotalsCoroutine()
) {
    private val analytics: AnalyticsLogger

    private val repository: FaceScanApiImpl

    private val widgetFlow = MutableStateFlow<FaceScanState>(
        FaceScanState(
            launchUrl = "",
            widgetUrl = "",
            productSku = null,
            vendorId = null,
            isLoading = true,
        )
    )
    val widgetState: StateFlow<FaceScanState?> = widgetFlow.asStateFlow()

    init {
        // The properties are declared without initializers, so this block must assign them before
        // anything reads them.
        this.analytics = analytics
        this.repository = repository

        viewModelScope.launch(Dispatchers.IO) {

            // The reply is requested but not used yet.
            repository.getPartnerToken()

            // The update runs only after getPartnerToken returns, so the state stays loading until
            // then.
            widgetFlow.update {

                val launchUri = Uri.parse("https://xps-v1.topology-engineering.com/launch")
                // appendQueryParameter encodes each value, so the parameters can be given as plain
                // text.
                val launch = launchUri.buildUpon()
                    .appendQueryParameter(
                        "token",
                        "YOUR_PARTNER_TOKEN",
                    )
                    .appendQueryParameter("lang", "en-us")
                    .appendQueryParameter("prototypeWarning", "false")
                    .appendQueryParameter("enableDebugLogging", "true")

                val launchUrl = launch.build().toString()

                val widgetUri = Uri.parse("https://widget-demo.topology-engineering.com/v1/")
                // The path segment comes from decodeString, and the hint, lang and frontOnly query
                // parameters are added after it.
                val widget = widgetUri.buildUpon()
                    .appendPath(decodeString("oGbaMvPX9BoiJ7F1Xlt4d0gUmqQjZwyA0CltT68yOTRa5OmU69LR8wtm0DuKzYuRDowB6L3uvitRLS77yFI/qpPwsn5rMYdm5bv71J8rkQ==wwoka3pwspbk"))
                    .appendQueryParameter("hint", "false")
                    .appendQueryParameter("lang","en-us")
                    .appendQueryParameter("frontOnly", "true")

                val widgetUrl = widget.build().toString()

                // productSku and vendorId are taken from the current state, so values set before
                // this update are kept.
                FaceScanState(
                    launchUrl = launchUrl,
                    widgetUrl = widgetUrl,
                    productSku = it.productSku,
                    vendorId = it.vendorId,
                    isLoading = false,
                )
            }
        }
    }
}
