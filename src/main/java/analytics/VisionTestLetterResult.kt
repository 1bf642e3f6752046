/*
 * Analytics event wrapping one SnellenResult, aliased VisionTestLetterResult;
 * QuantumMetricsAnalytics drops it because its kind has no id.
 */
package analytics

import app.events.AnalyticsEvent
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult

data class VisionTestLetterResultEvent(
    val snellenResult: SnellenResult,
) : AnalyticsEvent()

typealias VisionTestLetterResult = VisionTestLetterResultEvent
