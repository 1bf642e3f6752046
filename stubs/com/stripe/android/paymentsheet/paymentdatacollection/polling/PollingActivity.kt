// Stand-in for Stripe Android's PollingActivity (intent status polling): the screen class the
// payment code refers to.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.activity.ComponentActivity

open class PollingActivity : ComponentActivity()
