// Stand-in for Stripe Android's PaymentAuthWebViewActivity (3DS1 web authentication): the screen
// class the payment code refers to, with its view binding (h: the progress bar over the web page d) and f, which
// closes the screen.
package com.stripe.android.view

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity

open class PaymentAuthWebViewActivity : ComponentActivity() {
    class Binding(@JvmField val progressBar: ProgressBar, @JvmField val d: WebView)

    private val binding by lazy { Binding(ProgressBar(this), WebView(this)) }

    /** The view binding. */
    fun h(): Binding = binding

    /** Closes the screen. */
    fun f() = finish()
}
