package camera

import android.content.Context
import android.view.SurfaceView
import android.view.View

/** The view that shows what the camera sees during the precheck. */
class CameraPreview : testing.TestInstructionData {
    private var source: CameraSource? = null

    /** The camera whose frames the preview shows; null shows nothing. */
    fun setCameraSource(cameraSource: CameraSource?) {
        source = cameraSource
    }

    fun createView(context: Context): View = SurfaceView(context)
}
