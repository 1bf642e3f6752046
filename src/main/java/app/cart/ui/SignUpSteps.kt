@file:Suppress("UNCHECKED_CAST")

package app.cart.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.flow4.FieldState
import app.theme.LocalAppTypography
import app.ui.components.AppText
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpPractice

/**
 * The activation step's consents: the tracking and promotions checkboxes and the activate button
 * (SignUpContent's activation form), as the activate-account step calls it.
 */
@Composable
fun ActivationContent(
    onActivate: (Boolean, Boolean) -> Unit,
    onClose: () -> Unit,
    trackingConsent: MutableState<Boolean>,
    promoConsent: MutableState<Boolean>,
) = app.cart.SignUpContent(onActivate, onClose, trackingConsent, promoConsent).invoke(currentComposer, 0)

/** A practice's card content: the first commit's merged lambda app.checkout.SwitchLambda, whose kind 26 draws the practice's
 *  logo beside its name, phone and address. */
@Composable
fun EcpPracticeDetails(practice: EcpPractice) {
    app.checkout.SwitchLambda(26, practice).invoke(currentComposer, 0)
}

/**
 * The register step: first name, last name and email. It is the first commit's compiled body
 * [RegisterFormContent] in its register variant (0), which reads none of the address states or the
 * continue handler of its other variant. The body hands each field's typed text on; the two name
 * handlers here take the field's state, so the text goes in as that state, checked as it is typed
 * (names must not be blank). The email's handler (SignUpFieldHandler) takes the text and checks it
 * itself. Next (or Done on the email) runs the step's submit; back leaves the step.
 */
@Composable
fun SignUpContent(
    email: FieldState,
    firstName: FieldState,
    lastName: FieldState,
    onEmailChange: (FieldState) -> Unit,
    onFirstNameChange: (FieldState) -> Unit,
    onLastNameChange: (FieldState) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    val context = LocalContext.current
    val noAddress = mutableStateOf("")
    RegisterFormContent(
        0, onEmailChange as (String) -> Unit, context, onNext, keyboardController, email, firstName, lastName,
        { text -> onFirstNameChange(requiredField(firstName, text, context.getString(R.string.psu3_error_first_required))) },
        { text -> onLastNameChange(requiredField(lastName, text, context.getString(R.string.psu3_error_last_required))) },
        onBack, {}, noAddress, noAddress, noAddress, noAddress, noAddress, noAddress, noAddress,
    )()
}

/** [field] with [text]: valid unless blank, when it carries [requiredError]. */
private fun requiredField(field: FieldState, text: String, requiredError: String): FieldState =
    field.copy(value = TextFieldValue(text), isValid = text.isNotBlank(), error = if (text.isBlank()) requiredError else null)

/**
 * The mobile and password step: the first commit's compiled body [OnboardingContent] in its registration form (the same
 * seven values): the mobile number (ActionDispatcher 12 hands the typed text to the phone's handler, SignUpFieldHandler,
 * which checks it as a US number), the new password (PasswordFieldHandler 1: its four rules, then the repetition again) and
 * its repetition (PasswordFieldHandler 2: equal to the password), the rules listed under them; keyboard Done on the
 * repetition (DispatchLambda 25) and submit (CartItemClickHandler 20) hand the step's handler whether the password and its
 * repetition pass and the repetition's text; back leaves the step.
 */
@Composable
fun PhoneVerificationContent(
    onBack: () -> Unit,
    phoneNumberVerification: FieldState,
    onPhoneNumberVerificationChange: (FieldState) -> Unit,
    smsCodeAuthentication: MutableState<FieldState>,
    context: Context,
    onPhoneNumberVerificationPress: (String, String, String) -> Unit,
    emailVerification: MutableState<FieldState>,
) = OnboardingContent(onBack, phoneNumberVerification, onPhoneNumberVerificationChange as (String) -> Unit, smsCodeAuthentication,
    context, onPhoneNumberVerificationPress, emailVerification)()

/**
 * A sign-up page frame: the find-your-practice title when [showHeader], the page's [content]
 * placed by [verticalAlignment], and the help button ([onHelpClick]) when [showHelpButton].
 * [ecps] is the practice search the page belongs to.
 */
@Composable
fun HelpContent(
    ecps: ApiReply<List<EcpPractice>>,
    showHeader: Boolean,
    verticalAlignment: Alignment.Vertical,
    content: @Composable () -> Unit,
    showHelpButton: Boolean,
    onHelpClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp, verticalAlignment)) {
        if (showHeader) {
            AppText(stringResource(R.string.psu1_title_find_ecp), style = LocalAppTypography.current.styles.title)
        }
        content()
        if (showHelpButton) {
            TextButton(onClick = onHelpClick) { Text(stringResource(R.string.dash_help_button)) }
        }
    }
}

/**
 * The find-your-practice form as the practice list calls it: the first commit's compiled body [OnboardingContent] in its
 * lookup form (the same seven values): the practice's phone number (ActionDispatcher 11 hands the typed text to the phone's
 * handler, which starts the search), then by the search's reply its rationale, a spinner, the practices found (a card per
 * practice, one of which can be picked: [selectedPractice] holds the picked practice's id, as the compiled list does) with
 * the link button for the pick, which hands on the practice's id (PatientSignUpNavLambda 8 reads it), or none found.
 */
@Composable
fun ProductCategoryLayout(
    phoneTextFieldStatus: FieldState,
    onPhoneChange: (FieldState) -> Unit,
    ecps: ApiReply<List<EcpPractice>>,
    keyboardController: SoftwareKeyboardController?,
    scope: Dd.y_2,
    selectedPractice: MutableState<String?>,
    onLinkEcpClick: (String) -> Unit,
) = OnboardingContent(phoneTextFieldStatus, onPhoneChange as (String) -> Unit, ecps, keyboardController, scope,
    selectedPractice, onLinkEcpClick)()

/**
 * The consent step: the consent text with its checkbox ([VisionScreens.ConsentContent], whose
 * continue runs [onConfirm] once [accepted]), then back. The step is given no privacy policy or
 * terms handler, so their links do nothing here.
 */
@Composable
fun ConfirmationContent(accepted: MutableState<Boolean>, onConfirm: () -> Unit, onBack: () -> Unit) {
    Column {
        app.ui3.VisionScreens.ConsentContent(accepted.value, onConfirm, { accepted.value = it }, {}, {})
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}
