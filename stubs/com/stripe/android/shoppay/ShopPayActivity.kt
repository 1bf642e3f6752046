// Stand-in for Stripe Android's ShopPayActivity (Shop Pay): the screen class the payment code refers to.
package com.stripe.android.shoppay

import android.app.Activity

open class ShopPayActivity : Activity()
