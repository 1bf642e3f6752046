package preview

import android.content.Context
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import camera.CameraSource

/** The frame that holds the vision test's camera preview surface (the precheck screen's camera.CameraPreview). */
class SurfaceViewContainer(context: Context) : FrameLayout(context), testing.TestInstructionData {
    var surfaceView: SurfaceView? = null

    /** The camera whose frames this preview shows; null until one is bound. */
    var source: CameraSource? = null
        private set

    fun setCameraSource(cameraSource: CameraSource?) {
        source = cameraSource
    }

    /** The view the precheck screen shows: this frame. */
    fun createView(context: Context): View = this
}
