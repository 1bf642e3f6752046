// Stand-in for Stripe Android's ManageActivity (embedded payment element): the screen class the
// payment code refers to.
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity

open class ManageActivity : ComponentActivity() {
    /** The manage screen's content: the saved methods (each clickable) and the edit button. */
    fun f(state: manage.ManageScreenState, handler: manage.ManageScreenHandler, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Column {
            state.paymentMethods.forEach { method ->
                androidx.compose.material3.TextButton(onClick = { handler.onPaymentMethodClick(method) }) { androidx.compose.material3.Text(method) }
            }
            androidx.compose.material3.TextButton(onClick = { handler.onEditClick() }) { androidx.compose.material3.Text(if (state.isEditing) "Done" else "Edit") }
        }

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
