// Restarts PaymentUiUtils.PaymentMethodRowButton (its compiled restart lambda).
package rowbutton

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Holds every argument of one PaymentMethodRowButton call, with both of its changed words, so the
 * row can be composed again with the same values.
 */
class PaymentRowRestarter(
    val isEnabled: Boolean, val isSelected: Boolean, val iconRes: Int, val iconUrl: String?, val imageLoader: Any, val title: String,
    val subtitle: String?, val promoText: String?, val iconRequiresTinting: Boolean, val onClick: Function0<*>, val modifier: androidx.compose.ui.t_2,
    val trailingContent: Function3<*, *, *, *>?, val style: savedpm.RowButtonStyle?, val changed: Int, val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only the first changed word gets its lowest bit set, which makes the row recompose
        // instead of skipping; the second word is converted as it was captured. The composer must
        // be a ComposerApi, or the cast throws.
        PaymentUiUtils.PaymentMethodRowButton(isEnabled, isSelected, iconRes, iconUrl, imageLoader, title, subtitle, promoText, iconRequiresTinting,
            onClick, modifier, trailingContent, style, composer as ComposerApi, X.b_2.F(changed or 1), X.b_2.F(changed1))
        return Unit
    }
}
