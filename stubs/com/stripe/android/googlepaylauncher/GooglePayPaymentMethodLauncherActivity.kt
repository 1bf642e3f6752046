// Stand-in for Stripe Android's GooglePayPaymentMethodLauncherActivity (Google Pay payment-method launcher): the screen class the payment code refers to.
package com.stripe.android.googlepaylauncher

import android.app.Activity

open class GooglePayPaymentMethodLauncherActivity : Activity()
