// Stands in for Compose UI's platform shims (content capture) under the name app.compat.PlatformCompat.
package app.compat

import android.view.View

object PlatformCompat {
    /** Marks [view] as important for content capture (API 30 and above). */
    @JvmStatic
    fun enableContentCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
