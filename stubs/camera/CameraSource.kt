// Stand-in for the device camera that the vision test streams frames from (a camera source with its frame-processing thread); this host has no camera, so no frames arrive.
package camera

/** The camera, opened on the front or back lens; start and stop switch the stream on and off. */
class CameraSource(val frontFacing: Boolean) {
    /** Held while the frame processor is used or released. */
    val processorLock = Any()

    val processingRunnable = FrameProcessingRunnable()

    var isRunning = false
        private set

    fun start(): CameraSource {
        synchronized(processorLock) { isRunning = true }
        return this
    }

    fun stop() {
        synchronized(processorLock) { isRunning = false }
    }

    /** The thread that hands each frame to the frame processor. */
    class FrameProcessingRunnable {
        var frameProcessor: FrameProcessor? = null
    }

    /** What looks at each frame (the face detector). */
    interface FrameProcessor {
        fun release()
    }
}
