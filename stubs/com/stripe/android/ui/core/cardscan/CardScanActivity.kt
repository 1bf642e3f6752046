// Stand-in for Stripe Android's CardScanActivity (card scan): the screen class the payment code
// refers to; it is app.dispatch3.CardScanController, the name compiled Java callers take.
package com.stripe.android.ui.core.cardscan

typealias CardScanActivity = app.dispatch3.CardScanController
