// Stand-in for Stripe's hCaptcha client: the web view that hosts the captcha page.
package com.stripe.hcaptcha.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class HCaptchaWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
