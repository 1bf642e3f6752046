/*
 * Compose pieces for a sign-up flow. Most step screens wrap a content composable in an AppCard
 * that fills the width with 16dp padding. Field states and callbacks come from the caller, while
 * short-lived UI state such as a selection, SMS code or acceptance flags is created here with
 * remember. That state is passed down as MutableState objects so the child content can both read
 * and replace it. The password helpers draw fixed-height rows, optionally with a tick or cross
 * icon.
 */
package app.cart.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.flow4.FieldState
import app.ui.common.ThemedContent
import app.ui.common.appTheme
import app.ui.components.AppCard
import app.ui.theme.AppColorsKey
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpPractice

/**
 * The card does not track selection itself: a click calls the deselect callback when isSelected is
 * true and the select callback otherwise, so the caller must flip isSelected for the outline to
 * change. The bottom padding comes before the border, so the 10dp gap sits outside the outline.
 * The clip uses the same 12dp shape as the border, so the content corners match it.
 */
@Composable
fun EcpPracticeCard(
    practice: EcpPractice,
    isSelected: Boolean,
    onEcpSelected: (EcpPractice) -> Unit,
    onEcpDeselect: (EcpPractice) -> Unit,
) {
    AppCard(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .border(
                width = 2.dp,
                color = if (isSelected) {
                    AppColorsKey.current.primary
                } else {
                    Color.Unspecified
                },
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp)),
        onClick = {
            if (isSelected) onEcpDeselect(practice) else onEcpSelected(practice)
        },
        contentPadding = PaddingValues(0.dp),
    ) {
        EcpPracticeDetails(practice)
    }
}

/**
 * A fixed 120dp-high card that stands in for a practice card while data loads.
 */
@Composable
fun LoadingIndicator() {
    AppCard(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .height(120.dp),
    ) {
        ProgressIndicator()
    }
}

/**
 * A full-width, vertically scrollable column holding a single loading card.
 */
@Composable
fun LoadingColumn(columnIndex: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        LoadingIndicator()
    }
}

/**
 * The selection is held here as a nullable String, where null means nothing is chosen. The
 * MutableState object itself, not its value, goes to ProductCategoryLayout, so the layout can set
 * and clear it.
 */
@Composable
fun EcpSelectionList(
    ecps: ApiReply<List<EcpPractice>>,
    phoneTextFieldStatus: FieldState,
    onPhoneChange: (FieldState) -> Unit,
    onLinkEcpClick: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val selectedPractice = remember { mutableStateOf<String?>(null) }
    // Coroutines launched through this scope are cancelled when this list leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on ecps, this effect reruns whenever a reply that is not equal to the previous one
    // arrives, and clears the selection so a choice from an earlier list is not kept. On first
    // composition it also runs, but the value is already null.
    LaunchedEffect(ecps) {
        selectedPractice.value = null
    }

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        ProductCategoryLayout(
            phoneTextFieldStatus = phoneTextFieldStatus,
            onPhoneChange = onPhoneChange,
            ecps = ecps,
            keyboardController = keyboardController,
            scope = scope,
            selectedPractice = selectedPractice,
            onLinkEcpClick = onLinkEcpClick,
        )
    }
}

/**
 * A card with the same width and padding as the step cards, but with no content.
 */
@Composable
fun EmptySpacer() {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
    }
}

@Composable
fun NameFields(
    firstNameTextFieldStatus: FieldState,
    lastNameTextFieldStatus: FieldState,
    emailTextFieldStatus: FieldState,
    onFirstNameChange: (FieldState) -> Unit,
    onLastNameChange: (FieldState) -> Unit,
    onEmailChange: (FieldState) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // LocalSoftwareKeyboardController.current is nullable, so SignUpContent may receive null when
    // no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        SignUpContent(
            email = emailTextFieldStatus,
            firstName = firstNameTextFieldStatus,
            lastName = lastNameTextFieldStatus,
            onEmailChange = onEmailChange,
            onFirstNameChange = onFirstNameChange,
            onLastNameChange = onLastNameChange,
            onNext = onNext,
            onBack = onBack,
            keyboardController = keyboardController,
        )
    }
}

/**
 * Renders the UI for phone input and verification during sign-up.
 * @param phoneTextFieldStatus State for phone input.
 * @param onPhoneChange Callback when phone number changes.
 * @param phoneVerified Verification status.
 * @param onSubmit Callback for submitting phone verification.
 * @param onBack Callback to navigate back.
 */
@Composable
fun PhoneInputSection(
    phoneTextFieldStatus: FieldState,
    onPhoneChange: (FieldState) -> Unit,
    phoneVerified: Boolean?,
    onSubmit: (String, String, String) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Applies a known verification result to the phone field.
    if (phoneVerified != null) {
        // This writes into the caller's FieldState during composition, on every recomposition
        // while phoneVerified is non-null. A null value means there is no result yet, and the
        // field is left as it is.
        phoneTextFieldStatus.verified = phoneVerified
        if (!phoneVerified) {
            // The unverified message is set only for a false result.
            phoneTextFieldStatus.error = context.getString(R.string.psu4_error_mobile_unverified)
        }
    }

    // Each field starts empty and keeps its value across recompositions, but both are dropped when
    // this section leaves composition. Both use the same constructor arguments, and the
    // MutableState wrapper is passed so the child can swap in a new FieldState.
    val smsCode = remember { mutableStateOf(FieldState(TextFieldValue(), false, 8, 25)) }
    val email = remember { mutableStateOf(FieldState(TextFieldValue(), false, 8, 25)) }

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        PhoneVerificationContent(
            onBack = onBack,
            phoneNumberVerification = phoneTextFieldStatus,
            onPhoneNumberVerificationChange = onPhoneChange,
            smsCodeAuthentication = smsCode,
            context = context,
            onPhoneNumberVerificationPress = onSubmit,
            emailVerification = email,
        )
    }
}

/**
 * The acceptance flag starts false and resets whenever this step leaves composition.
 * ConfirmationContent receives the state object, so it both shows and changes the flag.
 */
@Composable
fun ConfirmationStep(
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    val accepted = remember { mutableStateOf(false) }

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        ConfirmationContent(accepted, onConfirm, onBack)
    }
}

/**
 * Two independent flags start false and are handed to ActivationContent along with the callback,
 * which takes two Booleans.
 */
@Composable
fun ActivateAccountStep(
    onActivateAccount: (Boolean, Boolean) -> Unit,
    onBack: () -> Unit,
) {
    val accepted = remember { mutableStateOf(false) }
    val prompted = remember { mutableStateOf(false) }

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        ActivationContent(onActivateAccount, onBack, accepted, prompted)
    }
}

/**
 * The arguments reach HelpContent in a different order from this function's parameters, with
 * content placed before showHelpButton. A change to HelpContent's parameter order must keep this
 * positional call in step.
 */
@Composable
fun HelpSection(
    ecps: ApiReply<List<EcpPractice>>,
    showHeader: Boolean = true,
    showHelpButton: Boolean = true,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onHelpClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    ThemedContent {
        HelpContent(ecps, showHeader, verticalAlignment, content, showHelpButton, onHelpClick)
    }
}

/**
 * The fulfilled flag chooses both the icon, tick or cross, and the success or error color shared
 * by the icon and the text. Because the icon's contentDescription is null, accessibility relies on
 * the text alone. A 28dp row with 4dp top and bottom padding leaves 20dp, which matches the icon
 * size.
 */
@Composable
fun PasswordRequirementRow(
    text: String,
    fulfilled: Boolean,
) {
    Row(
        modifier = Modifier
            .height(28.dp)
            .padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(if (fulfilled) R.drawable.ic_tick else R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (fulfilled) {
                appTheme().colors.success
            } else {
                appTheme().colors.error
            },
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = LocalAppTypography.current.body.small,
            color = if (fulfilled) {
                appTheme().colors.success
            } else {
                appTheme().colors.error
            },
        )
    }
}

/**
 * This uses the same 28dp row geometry and 8dp text indent as PasswordRequirementRow, but has no
 * icon and uses the secondary text color, so it shows no pass or fail state.
 */
@Composable
fun TextRow(text: String) {
    Row(
        modifier = Modifier
            .height(28.dp)
            .padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = LocalAppTypography.current.body.small,
            color = AppColorsKey.current.textSecondary,
        )
    }
}

/**
 * Three fixed rows are built from string resources with no fulfilment state. They are emitted
 * without their own layout, so they stack according to whatever layout the caller places them in.
 */
@Composable
fun PasswordRequirements() {
    val context = LocalContext.current

    TextRow(context.getString(R.string.acc_s_pwd_error_one_lower))
    TextRow(context.getString(R.string.acc_s_pwd_error_one_upper))
    TextRow(context.getString(R.string.acc_s_pwd_error_one_number))
}
