// Stand-in for Stripe Android's PaymentSheetActivity (payment sheet): the screen class the payment
// code refers to.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

open class PaymentSheetActivity : ComponentActivity()
