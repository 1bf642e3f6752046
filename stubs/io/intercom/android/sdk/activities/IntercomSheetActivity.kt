// Stand-in for the Intercom Android SDK's messenger screen: a sheet that finishes with the result
// of the screen it opened.
package io.intercom.android.sdk.activities

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

open class IntercomSheetActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun onSheetResult(activity: IntercomSheetActivity, result: ActivityResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
