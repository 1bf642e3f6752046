// Stand-in for Stripe Android's PaymentOptionsActivity (payment options of FlowController): the screen class the payment code refers to.
package com.stripe.android.paymentsheet

import android.app.Activity

open class PaymentOptionsActivity : Activity()
