/*
 * Connects the activity's camera preview to the camera source held by its stream controller, which
 * may be null.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class CameraSourceSetup(private val activity: VisionTestActivity) {
    suspend fun run() {
        activity.cameraPreview.setCameraSource(activity.cameraStreamController.cameraSource)
        activity.cameraStreamController.apply {

        }
    }
}
