// Stand-in for Stripe Android's SepaMandateActivity (SEPA mandate): the screen class the payment
// code refers to.
package com.stripe.android.paymentsheet.ui

import androidx.activity.ComponentActivity

open class SepaMandateActivity : ComponentActivity()
