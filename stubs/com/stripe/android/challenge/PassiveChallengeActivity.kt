// Stand-in for Stripe Android's PassiveChallengeActivity (passive hCaptcha challenge): the screen
// class the payment code refers to.
package com.stripe.android.challenge

import androidx.activity.ComponentActivity

open class PassiveChallengeActivity : ComponentActivity()
