// Stand-in for Stripe Android's CardScanActivity (card scan): the screen class the payment code
// refers to.
package com.stripe.android.ui.core.cardscan

import androidx.activity.ComponentActivity

open class CardScanActivity : ComponentActivity()
