package app.nav.screens

import app.dispatch.TaskDispatcher
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

/** What runs when the test is complete: the dispatcher's kind 12, which saves the results and logs that they are seen. */
class TestCompletionTask(private val activity: VisionTestActivity) {
    fun run() {
        TaskDispatcher(12, activity)()
    }
}
