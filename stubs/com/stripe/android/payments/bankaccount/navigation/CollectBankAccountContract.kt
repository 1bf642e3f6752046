// Stand-in for Stripe Android's CollectBankAccountContract: opens the bank-account collection
// screen with its arguments and reads back the result it finished with.
package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

class CollectBankAccountContract : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(context, CollectBankAccountActivity::class.java).putExtra(EXTRA_ARGS, input as Parcelable?)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.getParcelableExtra<Parcelable>(EXTRA_RESULT)

    companion object {
        const val EXTRA_ARGS = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args"
        const val EXTRA_RESULT = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result"
    }
}
