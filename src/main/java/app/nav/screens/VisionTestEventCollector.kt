/*
 * Suspends while the repository's test events are fed to a TestEventCollector built with kind 3.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

suspend fun VisionTestEventCollector(activity: VisionTestActivity) {
    val holder = activity.viewModel.repository
    holder.testEvents.collect(TestEventCollector(activity, 3))
}
