// Stand-in for Stripe's 3DS2 SDK: a failure inside the 3DS2 transaction.
package com.stripe.android.stripe3ds2.exceptions

class SDKRuntimeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
