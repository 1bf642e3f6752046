package app.nav.screens

import analytics.AnalyticsEventType
import analytics.AppEvent
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

/**
 * What runs once the test is complete and its clip has played: the test's end is logged, as its start is
 * (`VisionTestApiImpl.startVisionTest`). Saving and opening the results is the Complete screen's button
 * (`TaskDispatcher` 12), which the user presses.
 */
class TestCompletionTask(private val activity: VisionTestActivity) {
    fun run() {
        activity.analytics.log(AppEvent(AnalyticsEventType.VISION_SCREENING_TEST_END))
    }
}
