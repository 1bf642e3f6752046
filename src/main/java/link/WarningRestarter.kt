// Restarts PaymentUiUtils.WarningMessage (its compiled restart lambda).
package link

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Keeps WarningMessage's arguments so that each invoke composes the warning again with them, using
 * the composer it is given.
 */
class WarningRestarter(val text: String, val modifier: androidx.compose.ui.t_2?, val style: linkstyle.WarningStyle?, val changed: Int, val defaults: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed has its lowest bit set before X.b_2.F.
        PaymentUiUtils.WarningMessage(text, modifier, style, composer as ComposerApi, X.b_2.F(changed or 1), defaults)
        return Unit
    }
}
