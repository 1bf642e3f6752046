// Stand-in for Stripe Android's GooglePayPaymentMethodLauncherActivity (Google Pay payment-method
// launcher): the screen class the payment code refers to.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity

open class GooglePayPaymentMethodLauncherActivity : ComponentActivity()
