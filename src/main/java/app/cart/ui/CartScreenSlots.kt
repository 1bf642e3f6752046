package app.cart.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.filter.ui.AppFunction
import app.flow4.FieldState
import app.ui.components.gradientButton
import app.ui.components.remoteImage
import com.velrevex.tallatro.R

/** A form field of [field] (a state holding a FieldState): its label, typed text and error (none while empty); typing hands the text to [onChange]. */
@androidx.compose.runtime.Composable
private fun FormField(field: X.c0_2, onChange: (String) -> Unit, label: String? = (field.value as FieldState).label, hidden: Boolean = false, trailing: (() -> Unit)? = null) {
    val state = field.value as FieldState
    OutlinedTextField(
        value = state.value.text,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = label?.let { text -> { Text(text) } },
        supportingText = state.error?.takeIf { it.isNotEmpty() }?.let { error -> { Text(error) } },
        isError = !state.error.isNullOrEmpty(),
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = trailing,
        singleLine = true,
    )
}

/** A check box on [flag] with its [label]. */
@androidx.compose.runtime.Composable
private fun FlagRow(flag: X.c0_2, label: Int) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(flag.value as Boolean, { flag.value = it })
        Text(stringResource(label))
    }
}

/**
 * The account activation's content by [step]: the phone, password and its confirmation with the two consents (tracking
 * and promotions), the privacy policy and sign-in links, then the success page. The fields run the first commit's
 * handlers with [context]: the phone [InputValidator] 0, the password [PasswordFieldHandler] 1 (its four rules, then the
 * confirmation again) and the confirmation [PasswordFieldHandler] 2 (equal to the password), the rules listed under them
 * as the sign-up's mobile step (OnboardingContent) lists them. Activating hands [onActivateAccount] the phone, the two
 * consents and the password as typed; [passwordShown] reveals the passwords.
 */
class ActivationContent(
    val step: X.c0_2,
    val codeField: X.c0_2,
    val context: Context,
    val passwordField: X.c0_2,
    val confirmField: X.c0_2,
    val onActivateAccount: Function4<*, *, *, *, *>,
    val passwordShown: X.c0_2,
    val onPrivacyPolicyClicked: () -> Unit,
    val trackingConsent: X.c0_2,
    val promoConsent: X.c0_2,
    val onLogin: () -> Unit,
    val onNextAfterSignin: () -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (step.value == ActivationStep.ActivateSuccess) {
            // The account-activated page is the first commit's compiled `ScreeningComposables` 1 (its one callback, the button).
            app.eyecare.screens.ScreeningComposables(1, rd.a_2 { onNextAfterSignin() }).invoke(androidx.compose.runtime.currentComposer, 0)
            return
        }
        val hidden = !(passwordShown.value as Boolean)
        val toggle: () -> Unit = {
            IconButton(onClick = { passwordShown.value = hidden }) {
                Icon(if (hidden) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, contentDescription = null)
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.acc_s_title))
            val password = passwordField as MutableState<FieldState>
            val confirm = confirmField as MutableState<FieldState>
            FormField(codeField, InputValidator(0, codeField as MutableState<FieldState>, context))
            FormField(passwordField, PasswordChangeCallback(password, context, confirm, 1), stringResource(R.string.acc_s_pwd_label), hidden, toggle)
            FormField(confirmField, PasswordChangeCallback(confirm, context, password, 2), stringResource(R.string.acc_s_pwd2_label), hidden, toggle)
            // The password's rules until it passes them, then the confirmation's match.
            if (password.value.requirements.isEmpty() && confirm.value.requirements.isEmpty()) {
                PasswordRulesPlaceholder()
            } else {
                for ((met, text) in (if (password.value.isValid) confirm else password).value.requirements) PasswordRuleRow(text, met)
            }
            FlagRow(trackingConsent, R.string.psu6_label_msg_tracking)
            FlagRow(promoConsent, R.string.psu6_label_msg_promo)
            TextButton(onClick = onPrivacyPolicyClicked) { Text(stringResource(R.string.acc_s_privacy_policy)) }
            gradientButton(stringResource(R.string.psu6_button_activate), {
                (onActivateAccount as (Any?, Any?, Any?, Any?) -> Any?)(
                    (codeField.value as FieldState).value.text,
                    trackingConsent.value as Boolean,
                    promoConsent.value as Boolean,
                    (passwordField.value as FieldState).value.text,
                )
            }, modifier = Modifier.fillMaxWidth())
            TextButton(onClick = onLogin) { Text(stringResource(R.string.acc_s_sign_in)) }
        }
    }
}

/** The details toggle's icon: up while [expanded] holds true, down otherwise. [kind] names the toggle. */
class DetailsToggleContent(val expanded: X.c0_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        Icon(if (expanded.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}

/** The store's top bar ([AppFunction]) with the cart badge; a tap on the cart runs [onTopBarClick]. [kind] names the screen. */
class TopBarContent(val cartBadgeCount: Int?, val onTopBarClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() = AppFunction(cartBadgeCount) { onTopBarClick() }
}

/** [TopBarContent] under the name the cart's scaffold (the first commit's `CheckoutScreen`) builds its top bar by. */
typealias CheckoutTopBar = TopBarContent

/** The profile's (kind 0) and the practice's (kind 1) bottom bar: the first commit's [NavigationLambda] of that kind, a tap handing [onBottomBarClick] the option. */
@Suppress("UNCHECKED_CAST")
fun BottomBarContent(onBottomBarClick: Function1<*, *>, kind: Int) = NavigationLambda(onBottomBarClick as Function1<Any?, Unit>, kind)

/** The eye care practice's page: its image, name, address, phone and email; the shortcut button runs [onShortcutClick]. */
class PracticeContent(
    val modifier: t_2,
    val onShortcutClick: () -> Unit,
    val image: Any,
    val practice: String,
    val address: String,
    val number: String,
    val email: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Column(modifier.asModifier().fillMaxWidth().padding(16.dp)) {
            remoteImage(R.drawable.v2_no_image, Modifier.fillMaxWidth(), image)
            Text(practice)
            Text(address)
            Text(number)
            Text(email)
            gradientButton(practice, onShortcutClick, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The shipping address form's bottom bar: the continue button, whose [ShippingAddressSubmitAction] hands [onContinue]
 * the address the fields hold, or shows the first field's error as a toast. It is the first commit's compiled bottom bar
 * [RegisterFormContent] in its continue variant (1), which reads none of the register step's fields and handlers.
 */
class ShippingFormBottomBar(
    val firstName: X.c0_2,
    val lastName: X.c0_2,
    val line1: X.c0_2,
    val line2: X.c0_2,
    val zip: X.c0_2,
    val city: X.c0_2,
    val state: X.c0_2,
    val context: Context,
    val onContinue: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = RegisterFormContent(
        1, {}, context, {}, null, FieldState(), FieldState(), FieldState(), {}, {}, {}, onContinue as (Any?) -> Unit,
        firstName as MutableState<String>, lastName as MutableState<String>, line1 as MutableState<String>,
        line2 as MutableState<String>, zip as MutableState<String>, city as MutableState<String>, state as MutableState<String>,
    )()
}

/** The cart's fixed slots; [kind] picks one. None of them is shown by the cart screens now, so they draw nothing. */
class CartStaticContent(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
