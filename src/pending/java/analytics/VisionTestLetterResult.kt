package analytics

import app.events.AnalyticsEvent
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult

/**
 * Analytics event carrying one Snellen result; QuantumMetric never sends it.
 */
data class VisionTestLetterResult(
    val snellenResult: SnellenResult,
) : AnalyticsEvent()
