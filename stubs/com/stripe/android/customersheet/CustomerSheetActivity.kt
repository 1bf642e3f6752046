// Stand-in for Stripe Android's CustomerSheetActivity (customer sheet): the screen class the
// payment code refers to.
package com.stripe.android.customersheet

import androidx.activity.ComponentActivity

open class CustomerSheetActivity : ComponentActivity() {
    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e_3: Int = 0
    }
}
