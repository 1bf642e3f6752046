// Stand-in for Stripe Android's PassiveChallengeActivity (passive hCaptcha challenge): the screen
// class the payment code refers to, with the arguments it was started with (b).
package com.stripe.android.challenge

import androidx.activity.ComponentActivity

open class PassiveChallengeActivity : ComponentActivity() {
    val b: android.os.Bundle? get() = intent?.extras
}
