// Restart lambdas of PaymentUiUtils's update-payment-method composables: the interactor sections (id 0 remove, 1 save, 2 buttons),
// the new-payment-method row and the set-as-default checkbox.
package updatepm

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class InteractorRestarter(val interactor: UpdatePaymentMethodInteractor, val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as ComposerApi
        val f = X.b_2.F(changed or 1)
        when (id) {
            0 -> PaymentUiUtils.PaymentMethodRemoveSection(interactor, c, f)
            1 -> PaymentUiUtils.SaveButton(interactor, c, f)
            else -> PaymentUiUtils.UpdatePaymentMethodButtons(interactor, c, f)
        }
        return Unit
    }
}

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
