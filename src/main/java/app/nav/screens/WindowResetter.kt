/*
 * Turns the screen brightness setting off for the activity's window. Any Exception is logged under
 * the scope's class name and not rethrown, so callers can launch this without handling failures.
 */
package app.nav.screens

import android.util.Log
import app.auth2.classNameOf
import app.auth2.setScreenBrightness
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.WindowResetter(activity: VisionTestActivity) {
    try {
        val window = activity.window
        setScreenBrightness(window, false)
    } catch (e: Exception) {
        Log.e(
            this@WindowResetter.classNameOf(),
            "Unable to reset environment",
            e
        )
    }
}
