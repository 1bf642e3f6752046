package viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.network.ApiHttpConfig

/** The web screen's pages (TallatroWebViewActivity), kept across configuration changes: the last one is shown. */
class WebViewViewModel : ViewModel() {
    val pages = mutableStateOf(listOf<Pair<AppEndpoint, ApiHttpConfig>>())
}
