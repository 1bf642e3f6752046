// Stand-in for Stripe Android's GooglePayPaymentMethodLauncherActivity (Google Pay payment-method
// launcher): the screen class the payment code refers to.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity

open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    /** finishWithResult: RESULT_OK with the result in the launcher's extra. */
    fun f(result: ha.M_2) {
        setResult(-1, android.content.Intent().putExtra("extra_result", result))
        finish()
    }
}
