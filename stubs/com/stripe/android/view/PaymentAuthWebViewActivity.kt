// Stand-in for Stripe Android's PaymentAuthWebViewActivity (3DS1 web authentication): the screen
// class the payment code refers to.
package com.stripe.android.view

import androidx.activity.ComponentActivity

open class PaymentAuthWebViewActivity : ComponentActivity()
