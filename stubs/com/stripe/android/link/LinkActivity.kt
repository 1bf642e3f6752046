// Stand-in for Stripe Android's LinkActivity (Link): the screen class the payment code refers to.
package com.stripe.android.link

import androidx.activity.ComponentActivity

open class LinkActivity : ComponentActivity()
