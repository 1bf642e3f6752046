// Stand-in for Stripe Android's FinancialConnectionsSheetLiteActivity (Financial Connections): the screen class the payment code refers to.
package com.stripe.android.financialconnections.lite

import android.app.Activity

open class FinancialConnectionsSheetLiteActivity : Activity()
