// Stands in for androidx.activity's OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) in its compiled
// defaults form under the name app.backpress.BackPressHelper: an enabled callback that runs onBackPressed on a back press.
package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

object BackPressHelper {
    /** The stand-in dispatcher has no lifecycle-bound form, so [owner] (null from the only caller) is not used. */
    @JvmStatic
    fun addCallback(dispatcher: OnBackPressedDispatcher, owner: Any?, onBackPressed: (OnBackPressedCallback) -> Any?, defaults: Int): OnBackPressedCallback {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed(this)
            }
        }
        dispatcher.addCallback(callback)
        return callback
    }
}
