// Stand-in for Stripe Android's ShopPayActivity (Shop Pay): the screen class the payment code
// refers to.
package com.stripe.android.shoppay

import androidx.activity.ComponentActivity

open class ShopPayActivity : ComponentActivity()
