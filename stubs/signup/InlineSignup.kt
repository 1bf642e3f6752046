// Stands in for Link's inline sign-up (signup.*): its view model and state, the fields it asks for, its effects and its fields' UI.
package signup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import fields.PhoneNumberController
import fields.TextFieldController
import kotlinx.coroutines.flow.StateFlow
import signupstate.SignupStage

enum class SignupField { Email, Phone, Name }

class InlineSignupViewState(val signUpState: SignupStage, val fields: List<SignupField>)

class SignupConfiguration(val requiredFields: List<SignupField>)

interface InlineSignupViewModel {
    val viewState: StateFlow<InlineSignupViewState>
    val errorMessage: StateFlow<strings.CountryOption?>
    val configuration: SignupConfiguration
    val sectionController: sections.SectionController
    val emailController: TextFieldController
    val phoneController: PhoneNumberController
    val nameController: TextFieldController
}

/** Tells [onStateChanged] of the view state now held. */
@Suppress("UNCHECKED_CAST")
class StateChangeEffect(val viewState: androidx.compose.runtime.State<*>, val continuation: Any?, val onStateChanged: Function1<*, *>) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (onStateChanged as Function1<Any?, Any?>).invoke(viewState.value)
        return Unit
    }
}

/** While the email is being verified, focus is cleared and the keyboard hidden. */
class FocusClearEffect(val focusManager: Any?, val keyboardController: Any?, val viewState: androidx.compose.runtime.State<*>, val continuation: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if ((viewState.value as InlineSignupViewState).signUpState == SignupStage.VerifyingEmail) {
            (focusManager as? FocusManager)?.clearFocus(true)
            (keyboardController as? androidx.compose.ui.platform.SoftwareKeyboardController)?.hide()
        }
        return Unit
    }
}

object SignupFieldsUi {
    /** The sign-up fields: email, then (once past the primary field) phone and, when asked for, name; the error below. */
    @JvmStatic
    fun fields(
        errorRes: Int?, emailController: TextFieldController, phoneController: PhoneNumberController, nameController: TextFieldController,
        signUpState: SignupStage, enabled: Boolean, isShowingPhoneFirst: Boolean, requiresNameCollection: Boolean, allowsDefaultOptIn: Boolean,
        errorMessage: String?, isExpanded: Boolean, onToggle: Function0<*>, didAskToChangeSignupDetails: Any?,
        emailFocusRequester: Any?, phoneFocusRequester: Any?, nameFocusRequester: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // The focus requesters and the opt-in, expansion and toggle arguments are ignored here,
        // and no progress indicator shows while the email is verified, unlike Link's sign-up
        // fields, which attach each requester to its field and show that indicator.
        val first = if (isShowingPhoneFirst) phoneController else emailController
        val second = if (isShowingPhoneFirst) emailController else phoneController
        field(first, enabled)
        if (signUpState != SignupStage.InputtingPrimaryField) {
            field(second, enabled)
            if (requiresNameCollection) field(nameController, enabled)
        }
        if (errorRes != null) Text(stringResource(errorRes))
        if (errorMessage != null) Text(errorMessage)
    }

    private fun field(controller: TextFieldController, enabled: Boolean) {
        androidx.compose.material3.OutlinedTextField(controller.fieldValue.value, { controller.onValueChange(it) }, enabled = enabled)
    }
}
