// Stand-in for Stripe Android's FinancialConnectionsSheetLiteActivity (Financial Connections): the
// screen class the payment code refers to.
package com.stripe.android.financialconnections.lite

import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetLiteActivity : ComponentActivity() {
    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e: Int = 0
    }
}
