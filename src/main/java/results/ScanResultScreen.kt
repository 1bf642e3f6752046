package results

import androidx.compose.ui.Modifier

/**
 * The face scan's result screen (the first commit's app.facescan.renderScanResult) under the name and in the compiled form
 * its restart lambda (the first commit's app/ui/DeferredContent kind 5) calls it by.
 */
object ScanResultScreen {
    @JvmStatic
    fun renderScanResult(navController: androidx.navigation.NavHostController?, analyticsTracker: analytics.AnalyticsLogger?,
                         eventBridge: app.scan.ScanEventBridge?, state: app.tallatro.state.FaceScanState, onCloseClick: functions.ClickAction,
                         onBackClick: functions.ClickAction, modifier: androidx.compose.ui.t_2?, composer: runtime.Composer?, changed: Int) =
        app.facescan.renderScanResult(navController, analyticsTracker, eventBridge, state, { onCloseClick() }, { onBackClick() },
            modifier as? Modifier ?: Modifier)
}
