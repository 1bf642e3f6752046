package preview

import android.content.Context
import android.view.SurfaceView
import android.widget.FrameLayout

/** The frame that holds the vision test's camera preview surface. */
class SurfaceViewContainer(context: Context) : FrameLayout(context) {
    var surfaceView: SurfaceView? = null
}
