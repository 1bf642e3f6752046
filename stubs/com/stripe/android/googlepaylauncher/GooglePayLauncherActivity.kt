// Stand-in for Stripe Android's GooglePayLauncherActivity (Google Pay launcher): the screen class
// the payment code refers to; f finishes it with a result.
package com.stripe.android.googlepaylauncher

import android.content.Intent
import androidx.activity.ComponentActivity

open class GooglePayLauncherActivity : ComponentActivity() {
    /** finishWithResult: RESULT_OK with the result in the launcher's extra. */
    fun f(result: ha.p_2) {
        setResult(-1, Intent().putExtra("extra_result", result))
        finish()
    }
}
