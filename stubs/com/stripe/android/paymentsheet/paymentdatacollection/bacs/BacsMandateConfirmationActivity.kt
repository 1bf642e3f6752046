// Stand-in for Stripe Android's BacsMandateConfirmationActivity (Bacs mandate): the screen class
// the payment code refers to, with its view model (f) that takes the screen's actions (l).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity

open class BacsMandateConfirmationActivity : ComponentActivity() {
    class ViewModel(private val activity: ComponentActivity) {
        /** A back press (Eb.p_2.a) closes the screen. */
        fun l(action: Any?) {
            if (action === Eb.p_2.a) activity.finish()
        }
    }

    private val viewModel by lazy { ViewModel(this) }

    fun f(): ViewModel = viewModel
}
