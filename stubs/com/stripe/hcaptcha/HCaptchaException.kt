// Stand-in for Stripe's hCaptcha client: a failed or cancelled captcha, with the error code the
// captcha page reported.
package com.stripe.hcaptcha

class HCaptchaException @JvmOverloads constructor(
    val statusCode: Int,
    message: String? = null,
) : Exception(message ?: "hCaptcha error $statusCode")
