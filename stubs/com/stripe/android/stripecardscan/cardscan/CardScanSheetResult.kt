// Stand-in for Stripe's card-scan sheet result: what a card scan ended in.
package com.stripe.android.stripecardscan.cardscan

abstract class CardScanSheetResult
