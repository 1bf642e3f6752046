// Stand-in for Stripe Android's FinancialConnectionsSheetLiteActivity (Financial Connections): the
// screen class the payment code refers to.
package com.stripe.android.financialconnections.lite

import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetLiteActivity : ComponentActivity() {
    /** The web view the sheet's pages load in. */
    val webView: android.webkit.WebView by lazy { android.webkit.WebView(this) }

    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e: Int = 0
    }
}
