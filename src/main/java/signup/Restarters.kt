// Restart lambdas of PaymentUiUtils's Link sign-up composables: the email section and the inline sign-up.
package signup

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Captures every EmailCollectionSection argument so the section can be composed again with the
 * same values.
 */
class EmailSectionRestarter(
    val enabled: Boolean, val emailController: fields.TextFieldController, val signUpState: signupstate.SignupStage, val imeAction: Int,
    val focusRequester: androidx.compose.ui.focus.u_2, val readOnly: Boolean, val trailingContent: Function2<Any?, Any?, Any?>?, val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // defaults passes through untouched while changed gets its lowest bit set; the composer
        // must be a ComposerApi or the cast throws.
        PaymentUiUtils.EmailCollectionSection(enabled, emailController, signUpState, imeAction, focusRequester, readOnly, trailingContent,
            composer as ComposerApi, X.b_2.F(changed or 1), defaults)
        // Unit is returned because the function type promises Any?.
        return Unit
    }
}

/**
 * The same replay for LinkInlineSignup, which takes no defaults mask, so only changed is adjusted.
 */
class InlineSignupRestarter(val viewModel: InlineSignupViewModel, val enabled: Boolean, val onStateChanged: Function1<*, *>,
                            val modifier: androidx.compose.ui.t_2, val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PaymentUiUtils.LinkInlineSignup(viewModel, enabled, onStateChanged, modifier, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
