// Stand-in for Stripe Android's BacsMandateConfirmationActivity (Bacs mandate): the screen class
// the payment code refers to.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity

open class BacsMandateConfirmationActivity : ComponentActivity()
