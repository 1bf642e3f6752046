/*
 * Feeds every letter outcome from the view model's stats into a mode-0 TestEventCollector, which
 * plays its sound.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class TestStateCollector(private val activity: VisionTestActivity) {
    suspend fun run() {
        activity.viewModel.stats.letterOutcomes.collect(TestEventCollector(activity, 0))
    }
}
