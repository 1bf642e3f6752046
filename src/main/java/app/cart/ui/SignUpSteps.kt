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
import app.ui.components.PrimaryButton
import app.ui.components.TextField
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
 * The mobile and password step: the mobile number (checked as a US number), the new password and
 * its repetition (each within its field's length limits, the two equal); submit hands on
 * whether the password and its repetition pass, and the repetition's text, as the step's handler
 * (ContentLambda 3) takes them; the first commit's submit, CartItemClickHandler 20, reads them.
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
) {
    val password = smsCodeAuthentication.value
    val confirm = emailVerification.value
    Column {
        // The phone's handler (SignUpFieldHandler) takes the typed text and checks it itself.
        TextField(phoneNumberVerification.fieldValue.text, { text -> (onPhoneNumberVerificationChange as (Any?) -> Unit)(text) },
            label = stringResource(R.string.psu4_label_mobile_phone))
        phoneNumberVerification.error?.let { AppText(it) }
        TextField(password.fieldValue.text, { text ->
            smsCodeAuthentication.value = password.copy(value = TextFieldValue(text), isValid = withinLength(password, text))
        }, label = stringResource(R.string.psu4_label_create_pwd))
        AppText(stringResource(R.string.psu4_label_pwd_hint))
        TextField(confirm.fieldValue.text, { text ->
            emailVerification.value = confirm.copy(value = TextFieldValue(text),
                isValid = withinLength(confirm, text) && text == password.fieldValue.text)
        }, label = stringResource(R.string.psu4_label_reenter_pwd))
        PrimaryButton(stringResource(R.string.psu4_button_submit), {
            app.nav.screens.CartItemClickHandler(onPhoneNumberVerificationPress, smsCodeAuthentication, emailVerification, 20)()
        }, enabled = phoneNumberVerification.isValid && password.isValid && confirm.isValid)
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}

/** Whether [text] keeps within [field]'s length limits. */
private fun withinLength(field: FieldState, text: String): Boolean = text.length >= (field.minLength ?: 0) && text.length <= field.maxLength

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
 * The find-your-practice form as the practice list calls it: the practice's phone number, the
 * practices found for it (a spinner while searching, a card per practice, or none found), one of
 * which can be picked into [selectedPractice], and the link button for the pick.
 */
@Composable
fun ProductCategoryLayout(
    phoneTextFieldStatus: FieldState,
    onPhoneChange: (FieldState) -> Unit,
    ecps: ApiReply<List<EcpPractice>>,
    keyboardController: SoftwareKeyboardController?,
    scope: Dd.y_2,
    selectedPractice: MutableState<EcpPractice?>,
    onLinkEcpClick: (EcpPractice) -> Unit,
) {
    Column {
        AppText(stringResource(R.string.psu1_label_ecp_phone_rationale))
        // The phone's handler (SignUpFieldHandler) takes the typed text and starts the search.
        TextField(phoneTextFieldStatus.fieldValue.text, { text -> (onPhoneChange as (Any?) -> Unit)(text) },
            label = stringResource(R.string.psu1_label_ecp_phone))
        when (ecps) {
            is ApiReply.Loading -> LoadingIndicator()
            else -> {
                val practices = ecps.toData().orEmpty()
                if (ecps.toData() != null && practices.isEmpty()) {
                    AppText(stringResource(R.string.psu1_no_ecp_found))
                }
                for (practice in practices) {
                    EcpPracticeCard(practice, practice == selectedPractice.value,
                        { selectedPractice.value = it }, { selectedPractice.value = null })
                }
            }
        }
        val picked = selectedPractice.value
        PrimaryButton(stringResource(R.string.psu2_button_link_ecp), {
            keyboardController?.hide()
            // The link handler takes the picked practice's id (PatientSignUpNavLambda 8), as the compiled form hands it.
            if (picked != null) (onLinkEcpClick as (Any?) -> Unit)(picked.ecpId)
        }, enabled = picked != null)
    }
}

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
