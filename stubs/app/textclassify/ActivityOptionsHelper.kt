// Stands in for Compose's text-classification API 34 helper (minified as app.textclassify.ActivityOptionsHelper).
package app.textclassify

import android.app.ActivityOptions

object ActivityOptionsHelper {
    /** [options] allowing the pending intent to start an activity from the background. */
    @JvmStatic
    fun allowBackgroundActivityStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
