// Restarts PaymentUiUtils.LinkInlineSignupFields (its compiled restart lambda).
package bankaccount

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Holds every argument of one LinkInlineSignupFields call so that Compose can run the call again
 * with the same values when it restarts it.
 */
class SignupFieldsRestarter(
    val sectionController: sections.SectionController, val emailController: fields.TextFieldController,
    val phoneNumberController: fields.PhoneNumberController, val nameController: fields.TextFieldController, val isShowingPhoneFirst: Boolean,
    val signUpState: signupstate.SignupStage, val enabled: Boolean, val requiresNameCollection: Boolean, val errorMessage: String?,
    val modifier: androidx.compose.ui.t_2, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The lowest bit of changed is set before the value goes through X.b_2.F, and composer
        // must be a ComposerApi or the cast throws.
        PaymentUiUtils.LinkInlineSignupFields(sectionController, emailController, phoneNumberController, nameController, isShowingPhoneFirst,
            signUpState, enabled, requiresNameCollection, errorMessage, modifier, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
