// Stand-in for Stripe Android's CollectBankAccountActivity (bank-account collection): the screen
// class the payment code refers to.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

open class CollectBankAccountActivity : ComponentActivity() {
    /** Opens Financial Connections (n: with its configuration and options); the stand-in records what it was asked. */
    class FinancialConnectionsLauncher {
        var lastRequest: Pair<X9.f_2, Any?>? = null
            private set

        fun n(configuration: X9.f_2, options: Any?) {
            lastRequest = configuration to options
        }
    }

    @JvmField val financialConnectionsLauncher = FinancialConnectionsLauncher()
}
