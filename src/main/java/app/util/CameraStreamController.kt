package app.util

import camera.CameraSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import testinstruction.DistanceStatus
import testinstruction.FaceCompute

/**
 * Runs the camera for the vision test and sends what it learns about the face (tracking started,
 * distance measured, face lost, tracking finished) on [flow].
 */
class CameraStreamController @Inject constructor() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val flow = MutableSharedFlow<FaceCompute>(extraBufferCapacity = 64)

    /** Null until the stream is first started. */
    var cameraSource: CameraSource? = null
        private set

    private var streamEnabled = true

    /** Where the tracker last saw the face in the preview. */
    class FaceTracker(val position: Any)

    /** The tracker following a face; null while no face is tracked (no frames arrive). */
    var tallatroFaceTracker: FaceTracker? = null

    fun start(frontFacing: Boolean) {
        if (!streamEnabled) return
        val source = cameraSource ?: CameraSource(frontFacing).also { cameraSource = it }
        source.start()
    }

    fun setEnabled(enabled: Boolean) {
        streamEnabled = enabled
    }

    fun distOf(faceDist: Float, faceId: Int): FaceCompute =
        FaceCompute(DistanceStatus.Distance, faceId, faceDist, System.currentTimeMillis())

    fun statusOf(status: DistanceStatus, faceId: Int): FaceCompute =
        FaceCompute(status, faceId, null, System.currentTimeMillis())
}
