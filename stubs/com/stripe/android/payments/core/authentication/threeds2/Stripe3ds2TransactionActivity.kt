// Stand-in for Stripe Android's Stripe3ds2TransactionActivity (3DS2 authentication): the screen
// class the payment code refers to.
package com.stripe.android.payments.core.authentication.threeds2

import androidx.activity.ComponentActivity

open class Stripe3ds2TransactionActivity : ComponentActivity()
