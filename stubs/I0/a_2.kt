// Stands in for Compose's text-classification API 34 helper under its minified name I0.a_2 (same as app.textclassify.ActivityOptionsHelper).
package I0

import android.app.ActivityOptions
import app.textclassify.ActivityOptionsHelper

object a_2 {
    /** [options] allowing the pending intent to start an activity from the background. */
    @JvmStatic
    fun c(options: ActivityOptions): ActivityOptions = ActivityOptionsHelper.allowBackgroundActivityStart(options)
}
