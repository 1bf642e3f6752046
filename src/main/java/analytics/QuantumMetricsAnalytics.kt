/*
 * Sends UI, permission, menu and app events to QuantumMetric as a fixed id per event kind plus the
 * first element of the resolved label. Other kinds and unlabelled events are dropped, and
 * exceptions go to the optional logger as errors.
 */
package analytics

import app.auth2.classNameOf
import app.events.AnalyticsEvent
import app.labels.ScreenLabelResolver
import com.velrevex.tallatro.model.quantumMetric.QuantumMetricConfig
import com.quantummetric.instrument.QuantumMetric

class QuantumMetricsAnalytics(
    config: QuantumMetricConfig,
) : AnalyticsLogger {
    val sink = ScreenLabelResolver(3)

    var logger: AnalyticsDispatcher? = null

    override fun send(ae: AnalyticsEvent) {
        try {
            // The kind check runs first, so unlisted kinds never reach the resolver.
            val pageIndex =
                when (ae) {
                    is UIView -> 301
                    is UIAction -> 302
                    is PermissionContext -> 303
                    is MenuAction -> 304
                    is App -> 305
                    else -> return
                }
            val label = sink.resolveLabel(ae) ?: return
            QuantumMetric.sendEvent(pageIndex, label.first)
        } catch (e: Exception) {
            logger?.send(Error(classNameOf(this), "Unable to send QuantumMetrics analytics -> ", e))
        }
    }

    override fun report(error: Error) { }
}
