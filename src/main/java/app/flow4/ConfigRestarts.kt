package app.flow4

import navigation.Destination
import navigation.NavAction
import runtime.ComposeUtils

/** Restart body of the alert dialog host: composes it again with the captured state and action. */
class AlertDialogHostRestart(
    private val dialogProps: DialogProps,
    private val onDialogAction: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AlertDialogHost(dialogProps, onDialogAction, composer as X.m_2, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restart body of a navigation link row: composes it again with the captured arguments. */
class NavigationLinkRowRestart(
    private val text: String,
    private val navigateToDestination: rd.a_2<*>,
    private val modifier: androidx.compose.ui.t_2,
    private val destination: Destination?,
    private val action: NavAction?,
    private val textStyle: H0.Q_2?,
    private val textColor: Long,
    private val fontWeight: L0.y_2?,
    private val fontSize: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        NavigationLinkRow(text, navigateToDestination, modifier, destination, action, textStyle, textColor, fontWeight, fontSize,
            composer as X.m_2, ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
