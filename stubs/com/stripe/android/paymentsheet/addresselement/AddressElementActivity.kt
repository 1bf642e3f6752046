// Stand-in for Stripe Android's AddressElementActivity (address element): the screen class the
// payment code refers to.
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity

open class AddressElementActivity : ComponentActivity() {
    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e_3: Int = 0
    }
}
