// Stands in for the payment sheet's ErrorMessage under its minified name H5.e0_2.b: an error text; and for WalletsState.create
// under the name H5.e0_2.p.
package H5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velrevex.tallatro.R

object e0_2 {
    @JvmStatic fun b(error: String, modifier: Modifier, composer: Composer, changed: Int) = Text(error, modifier)

    /**
     * The wallet buttons offered: Link when it is available (with the customer's [linkEmail]), Google Pay of [buttonType] when it
     * is ready; none (null) when neither is. The divider reads "or pay with card" when card is the only other method of a payment.
     */
    @JvmStatic fun p(
        isLinkAvailable: Boolean?,
        linkEmail: String?,
        isGooglePayReady: Boolean,
        buttonType: zb.b_2,
        buttonsEnabled: Boolean,
        paymentMethodTypes: List<*>,
        googlePayLauncherConfig: Any?,
        onGooglePayPressed: () -> Unit,
        onLinkPressed: () -> Unit,
        isSetupIntent: Boolean,
    ): Kb.a0_2? {
        val link = if (isLinkAvailable == true) Kb.a0_2.Link(linkEmail) else null
        val googlePay = if (isGooglePayReady) Kb.a0_2.GooglePay(buttonType, true, googlePayLauncherConfig) else null
        if (link == null && googlePay == null) return null
        val divider = if (paymentMethodTypes.singleOrNull() == "card" && !isSetupIntent) {
            R.string.stripe_paymentsheet_or_pay_with_card
        } else {
            R.string.stripe_paymentsheet_or_pay_using
        }
        return Kb.a0_2(link, googlePay, buttonsEnabled, divider, rd.a_2 { onGooglePayPressed() }, rd.a_2 { onLinkPressed() })
    }
}
