// Restart lambdas of PaymentUiUtils's update-payment-method composables: the new-payment-method row and the set-as-default
// checkbox (the interactor sections' restart lambda, InteractorRestarter, is the first commit's app.payment.NavigationLambda).
package updatepm

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/** The restart lambda of PaymentUiUtils.LinkLogo is app.payment.ComposableDispatcher (its kind 11) under this name. */
typealias ModifierRestarter = app.payment.ComposableDispatcher

class RowButtonRestarter(
    val isEnabled: Boolean, val isSelected: Boolean, val displayablePaymentMethod: rowbutton.DisplayablePaymentMethod, val imageLoader: Any,
    val modifier: androidx.compose.ui.t_2, val trailingContent: Function3<*, *, *, *>?, val style: savedpm.RowButtonStyle?, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PaymentUiUtils.NewPaymentMethodRowButton(isEnabled, isSelected, displayablePaymentMethod, imageLoader, modifier, trailingContent, style,
            composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}

class CheckboxRestarter(val checked: Boolean, val enabled: Boolean, val onCheckedChanged: Function1<*, *>, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PaymentUiUtils.SetAsDefaultCheckbox(checked, enabled, onCheckedChanged, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
