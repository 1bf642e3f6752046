// Stand-in for Stripe Android's ManageActivity (embedded payment element): the screen class the
// payment code refers to.
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity

open class ManageActivity : ComponentActivity() {
    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val g: Int = 0

        /** Sets the manage screen's result: whether the selection changed ([changed]). */
        @JvmStatic
        fun g(activity: ManageActivity, changed: Boolean) {
            activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("extra_activity_result", changed))
        }
    }
}
