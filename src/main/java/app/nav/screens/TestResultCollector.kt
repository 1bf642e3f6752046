/*
 * Feeds every instruction from the view model's stats into a mode-1 TestEventCollector until
 * collection ends.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class TestResultCollector(private val activity: VisionTestActivity) {
    suspend fun run() {
        activity.viewModel.stats.instructions.collect(TestEventCollector(activity, 1))
    }
}
