// Stand-in for Stripe Android's CollectBankAccountActivity (bank-account collection): the screen
// class the payment code refers to.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

open class CollectBankAccountActivity : ComponentActivity()
