// Stand-in for Stripe Android's PollingActivity (intent status polling): the screen class the
// payment code refers to, with its view model (d) polling from the active state.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.activity.ComponentActivity

open class PollingActivity : ComponentActivity() {
    @JvmField val d: Lazy<Gb.E_2> = lazy { Gb.E_2(Gb.s_2(0, Gb.r_2.Active)) }
}
