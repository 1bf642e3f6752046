// Stand-in for Stripe Android's AddressElementActivity (address element): the screen class the payment code refers to.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

open class AddressElementActivity : Activity()
