// Stand-in for Stripe Android's PaymentAuthWebViewActivity (3DS1 web authentication): the screen
// class the payment code refers to, with its view binding (h: the progress bar over the web page).
package com.stripe.android.view

import android.widget.ProgressBar
import androidx.activity.ComponentActivity

open class PaymentAuthWebViewActivity : ComponentActivity() {
    class Binding(@JvmField val progressBar: ProgressBar)

    private val binding by lazy { Binding(ProgressBar(this)) }

    /** The view binding. */
    fun h(): Binding = binding
}
