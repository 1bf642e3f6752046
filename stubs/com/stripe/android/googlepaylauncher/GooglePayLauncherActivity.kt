// Stand-in for Stripe Android's GooglePayLauncherActivity (Google Pay launcher): the screen class
// the payment code refers to; f finishes it with a result.
package com.stripe.android.googlepaylauncher

import android.content.Intent
import androidx.activity.ComponentActivity

open class GooglePayLauncherActivity : ComponentActivity() {
    /** The launcher's state: saved values ([h]: c stores a value under a key) and the pending result ([m]: d sets it). */
    class LauncherState {
        class Saved {
            @JvmField val values = HashMap<String, Any?>()
            fun c(value: Any?, key: String) { values[key] = value }
        }
        class Pending {
            @JvmField val result = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
            fun d(value: Any?) { result.value = value }
        }
        @JvmField val h = Saved()
        @JvmField val m = Pending()
    }

    private val state = LauncherState()

    /** The launcher's state (compiled name g). */
    fun g(): LauncherState = state

    /** finishWithResult: RESULT_OK with the result in the launcher's extra. */
    fun f(result: ha.p_2) {
        setResult(-1, Intent().putExtra("extra_result", result))
        finish()
    }
}
