package tabs

import app.flow4.ThankYouScreen
import runtime.ComposeUtils

/** Restart body of the thank-you screen: composes it again with the captured action. */
class ThankYouRestart(
    private val onBackHome: rd.a_2<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ThankYouScreen(onBackHome, composer as X.m_2, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
