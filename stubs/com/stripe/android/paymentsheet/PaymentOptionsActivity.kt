// Stand-in for Stripe Android's PaymentOptionsActivity (payment options of FlowController): the
// screen class the payment code refers to.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

open class PaymentOptionsActivity : ComponentActivity() {
    private val state = SheetActivityState()

    /** The screen's state (compiled name f). */
    fun f(): SheetActivityState = state
}
