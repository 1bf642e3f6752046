// Stands in for merged composable lambdas under the minified name f5.h_2 (kind 2: the face scan result's scaffold content): the top bar
// with back and close, then a spinner while [state] loads, else the scan page: the first commit's renderWebLoader, the one
// composable that takes the three values this lambda captures (controller, tracker, event bridge) with the page's url.
package f5

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.eyecare.screens.EyecareScreenContent
import app.tallatro.state.FaceScanState

class h_2(
    private val state: FaceScanState,
    private val navController: Any?,
    private val analyticsTracker: AnalyticsLogger?,
    private val eventBridge: Any?,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val kind: Int,
) : (Any?, Composer, Int) -> Any? {
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        Column(Modifier.fillMaxSize().padding(padding as? PaddingValues ?: PaddingValues())) {
            EyecareScreenContent(onBack, onClose)
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                app.facescan.renderWebLoader(
                    navController as androidx.navigation.NavHostController?, analyticsTracker, eventBridge as app.scan.ScanEventBridge?, state.url,
                )
            }
        }
}
