// Stand-in for Stripe Android's PaymentSheetActivity (payment sheet): the screen class the payment
// code refers to.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

open class PaymentSheetActivity : ComponentActivity() {
    private val state = SheetActivityState()

    /** The screen's state (compiled name f). */
    fun f(): SheetActivityState = state

    /** Sets the sheet's result: its code with the result in the sheet's extra. */
    fun h(result: rb.w1_2?) {
        setResult(result?.a ?: RESULT_CANCELED, android.content.Intent().putExtra("extra_activity_result", result))
    }
}
