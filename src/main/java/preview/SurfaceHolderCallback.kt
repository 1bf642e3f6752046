package preview

import android.view.SurfaceHolder

/** Tells the vision test, through [onSurfaceReady], when the preview surface of [container] is ready. */
class SurfaceHolderCallback(
    container: SurfaceViewContainer,
    private val onSurfaceReady: () -> Unit,
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        onSurfaceReady()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
