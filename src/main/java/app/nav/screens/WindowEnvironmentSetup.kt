/*
 * Configures the activity window through configureWindow(true). Any Exception is logged under the
 * scope's tag instead of reaching the caller, so setup continues without it.
 */
package app.nav.screens

import android.util.Log
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.CoroutineScope
import utils.configureWindow
import utils.tag

class WindowEnvironmentSetup(private val activity: VisionTestActivity) {
    suspend fun run(scope: CoroutineScope) {
        try {
            activity.window.configureWindow(true)
        }
        catch (e: Exception) {
            Log.e(scope.tag, "Unable to set environment", e)
        }
    }
}
