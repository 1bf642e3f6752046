// Restarts PaymentUiUtils.MandateText (its compiled restart lambda).
package mandate

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Keeps MandateText's arguments so that each invoke composes the mandate text again with them.
 */
class MandateRestarter(val element: elements.MandateElement, val modifier: androidx.compose.ui.t_2, val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed has its lowest bit set before X.b_2.F.
        PaymentUiUtils.MandateText(element, modifier, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
