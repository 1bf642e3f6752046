// Stand-in for Stripe Android's PaymentSheetActivity (payment sheet): the screen class the payment code refers to.
package com.stripe.android.paymentsheet

import android.app.Activity

open class PaymentSheetActivity : Activity()
