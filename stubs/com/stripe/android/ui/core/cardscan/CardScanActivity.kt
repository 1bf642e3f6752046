// Stand-in for Stripe Android's CardScanActivity (card scan): the screen class the payment code refers to.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

open class CardScanActivity : Activity()
