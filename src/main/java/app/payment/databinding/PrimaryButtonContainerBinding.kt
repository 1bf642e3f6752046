package app.payment.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.stripe.android.paymentsheet.ui.PrimaryButton

/** View binding of layout stripe_fragment_primary_button_container: the container and its primary button. */
class PrimaryButtonContainerBinding(override val root: FrameLayout, @JvmField val primaryButton: PrimaryButton) : ViewBinding
