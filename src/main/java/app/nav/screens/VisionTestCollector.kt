/*
 * Suspends while feeding every speech recognition event to a TestEventCollector built with kind 2.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

suspend fun VisionTestCollector(activity: VisionTestActivity) {
    activity.speechController.recognitionEvents.collect(TestEventCollector(activity, 2))
}
