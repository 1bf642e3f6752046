// Stands in for the payment sheet's view binding of its primary button container under the name bindings.ButtonBinding.
package bindings

import com.stripe.android.paymentsheet.ui.PrimaryButton

/** The inflated primary button layout. */
class ButtonBinding(val primaryButton: PrimaryButton)
