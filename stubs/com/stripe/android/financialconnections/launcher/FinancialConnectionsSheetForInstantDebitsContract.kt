// Stand-in for Stripe Android's Financial Connections contract for instant debits: the intent comes
// from the builder it is given, and the result is read from the extra the sheet finishes with.
package com.stripe.android.financialconnections.launcher

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class FinancialConnectionsSheetForInstantDebitsContract(
    private val intentBuilder: Function1<*, *>,
) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent = (intentBuilder as (Any?) -> Any?)(input) as Intent

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        intent?.getParcelableExtra<Parcelable>(EXTRA_RESULT)

    companion object {
        const val EXTRA_RESULT = "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result"
    }
}
