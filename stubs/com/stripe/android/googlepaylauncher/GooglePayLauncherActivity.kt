// Stand-in for Stripe Android's GooglePayLauncherActivity (Google Pay launcher): the screen class
// the payment code refers to.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity

open class GooglePayLauncherActivity : ComponentActivity()
