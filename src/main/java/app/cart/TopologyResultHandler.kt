/*
 * Handles two kinds of observed values for the topology activity. Kind 0 receives an HTTP status
 * code, and a 401 hands a TopologyNavigationTask with the lifecycle scope to Dd.B_2.B. Other kinds
 * receive a face scan response, and each failure variant is logged to the view model's analytics
 * as a debug entry tagged with the view model's class name.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import analytics.DebugLog
import app.auth2.classNameOf
import app.scan.ScanDone
import app.scan.ScanError
import app.scan.ScanException
import app.scan.ScanResponse
import app.scan.ScanUnknownStatus
import com.velrevex.tallatro.ui.activity.TopologyActivity
import kotlinx.coroutines.launch

/**
 * Observers registered by [TopologyActivity]: kind 0 takes an HTTP status code and
 * starts a job on 401; any other kind logs failed face scan responses.
 */
class TopologyResultHandler(
    val activity: TopologyActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val status = p1 as Int
                // Any other status, such as 200 or 403, is ignored.
                if (status == 401) {
                    Dd.B_2.B(activity.lifecycleScope, null, null, TopologyNavigationTask(activity, null), 3)
                }
            }
            else -> {
                // This cast throws ClassCastException if the value is not a ScanResponse; a
                // ScanDone falls through without logging.
                p1 as ScanResponse
                val v = activity.viewModel
                when (p1) {
                    is ScanDone -> { /* success branch */ }
                    is ScanError -> {
                        // Each entry holds the variant label followed by the response's string
                        // form, such as "FaceScanResponse.Error -> " plus p1.
                        v.analytics.log(
                            DebugLog(
                                classNameOf(v),
                                "FaceScanResponse.Error -> $p1"
                            )
                        )
                    }
                    is ScanException -> {
                        v.analytics.log(
                            DebugLog(
                                classNameOf(v),
                                "FaceScanResponse.Exception -> $p1"
                            )
                        )
                    }
                    is ScanUnknownStatus -> {
                        v.analytics.log(
                            DebugLog(
                                classNameOf(v),
                                "FaceScanResponse.UnknownStatus -> $p1"
                            )
                        )
                    }
                }
            }
        }
    }
}
