/*
 * Renders one of two onboarding steps in Compose: a phone lookup that shows the lookup result, or
 * a registration form with phone, password and password confirmation fields. Each public
 * constructor stores its step's objects in the private constructor's untyped fields, and invoke
 * picks the step from screenIndex. Each step then casts those fields back to the types its own
 * constructor stored, so a field means something different in each step. primaryState is the
 * selected phone in the lookup step and the password state in the registration step. It is shared
 * with the list content or the password callbacks, so changes made there trigger recomposition
 * here.
 */
package app.cart.ui

import actions.SubmitAction
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.google.android.gms.internal.measurement.G1_2
import app.ui.components.AppText
import components.AppTextField
import components.BackButton
import components.PasswordTextField
import components.PrimaryButton
import fields.ArgumentAction
import fields.ClickAction
import fields.PasswordSetupV1State
import keyboard.KeyboardDoneAction
import kotlinx.coroutines.CoroutineScope
import lists.ListContent
import transform.PhoneNumberVisualTransformation

/**
 * Content of the phone lookup step (screenIndex 0) or of the registration step (any other index).
 * The untyped fields hold different values depending on the step.
 */
class OnboardingContent private constructor(
    val screenIndex: Int,
    val state: PasswordSetupV1State,
    val onPhoneChange: (String) -> Unit,
    val payload: Any?,
    val listener: Any?,
    val secondary: Any?,
    val primaryState: MutableState<*>,
    val onAction: Function<*>
) {
    /**
     * Lookup-step constructor with screenIndex 0: reply goes to payload, keyboardController to
     * listener, scope to secondary, selectedPhone to primaryState and onLinkEcp to onAction.
     */
    constructor(
        state: PasswordSetupV1State,
        onPhoneChange: (String) -> Unit,
        reply: ApiReply<*>,
        keyboardController: L0_2?,
        scope: CoroutineScope,
        selectedPhone: MutableState<String?>,
        onLinkEcp: (String) -> Unit
    ) : this(0, state, onPhoneChange, reply, keyboardController, scope, selectedPhone, onLinkEcp)

    /**
     * Registration-step constructor with screenIndex 1: context goes to payload and onSubmit to
     * listener. confirmState goes to secondary and passwordState to primaryState, which is the
     * reverse of their parameter order. onBack goes to onAction.
     */
    constructor(
        onBack: () -> Unit,
        state: PasswordSetupV1State,
        onPhoneChange: (String) -> Unit,
        passwordState: MutableState<PasswordSetupV1State>,
        context: Context,
        onSubmit: Function3<*, *, *, *>,
        confirmState: MutableState<PasswordSetupV1State>
    ) : this(1, state, onPhoneChange, context, onSubmit, confirmState, passwordState, onBack)

    /**
     * Only the two secondary constructors can build an instance, so screenIndex is always 0 or 1
     * here.
     */
    @Composable
    operator fun invoke() {
        // Any index other than 0 takes the registration branch, which keeps each step's casts
        // paired with the constructor that filled the fields.
        when (screenIndex) {
            0 -> ShowPhoneStep()
            else -> ShowPasswordStep()
        }
    }

    @Composable
    private fun ShowPhoneStep() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = stringResource(R.string.psu1_title_find_ecp),
                style = G1_2.m0(currentComposer).styles.title
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                AppText(
                    text = stringResource(R.string.psu1_label_ecp_phone),
                    color = G1_2.j0(currentComposer).labelColor,
                    style = G1_2.m0(currentComposer).styles.label
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            val phoneHint = stringResource(R.string.psu1_label_phone_hint)
            val onPhoneChange = onPhoneChange
            // Keyed on the callback, so the TextChangeCallback wrapper is rebuilt only when a
            // different onPhoneChange lambda is passed in, not on every recomposition.
            val onValueChange = remember(onPhoneChange) { TextChangeCallback(onPhoneChange, 11) }
            // The field shows the raw text of state.fieldValue, and
            // PhoneNumberVisualTransformation changes only how that text is displayed.
            AppTextField(
                value = state.fieldValue.annotatedString.text,
                onValueChange = onValueChange,
                placeholder = phoneHint,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(),
                visualTransformation = PhoneNumberVisualTransformation()
            )
            // The error text and its 4 dp gap appear only while the state is invalid, so a valid
            // field takes no extra height.
            if (!state.isValid) {
                Spacer(modifier = Modifier.height(4.dp))
                AppText(
                    text = state.errorMessage,
                    color = G1_2.j0(currentComposer).errorColor,
                    style = G1_2.m0(currentComposer).styles.body
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // This cast succeeds only because the lookup-step constructor stored an ApiReply
                // in payload; in a registration-step instance payload holds a Context.
                val reply = payload as ApiReply<*>
                // Subtypes not listed here fall to the empty else branch, which leaves the
                // centered box with nothing in it.
                when {
                    reply is ApiReply.Idle -> {
                        AppText(
                            text = stringResource(R.string.psu1_label_ecp_phone_rationale),
                            color = G1_2.j0(currentComposer).labelColor,
                            style = G1_2.m0(currentComposer).styles.body
                        )
                    }
                    reply is ApiReply.Loading -> {
                        LoadingIndicator()
                    }
                    // The keyboard controller's method runs only when the result collection has at
                    // least one entry and a controller was supplied. With an empty result the call
                    // is skipped, but the suggestions section still renders with an empty list.
                    // reply.value must be a Collection or the cast throws.
                    reply is ApiReply.OnSuccessNext -> {
                        val keyboardController = listener as L0_2?
                        if (!(reply.value as Collection<*>).isEmpty() && keyboardController != null) {
                            (keyboardController as o0_2).a()
                        }
                        // The list state is remembered, so the scroll position survives
                        // recompositions as long as this branch stays on screen.
                        val listState = rememberLazyListState()
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // This inner column takes the leftover height, so the link section
                            // below stays visible while the suggestion list scrolls.
                            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    AppText(
                                        text = stringResource(R.string.psu2_label_ecp_suggested),
                                        style = G1_2.m0(currentComposer).styles.label
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                val scope = secondary as CoroutineScope
                                // Keyed on the reply, scope and list state, so the list content is
                                // rebuilt only when a new reply arrives. ListContent gets the same
                                // primaryState this method reads below.
                                val listContent = remember(reply, scope, listState) {
                                    ListContent(reply, scope, listState, primaryState, 13)
                                }
                                LazyColumn(
                                    modifier = Modifier.fillMaxWidth().weight(1f),
                                    state = listState,
                                    content = listContent
                                )
                            }
                            // Reading primaryState.value subscribes this composable to it, so a
                            // selection written into that state recomposes it and shows the link
                            // section. While the value is null, only the suggestions are shown.
                            val selected = primaryState.value as String?
                            if (selected != null) {
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        AppText(
                                            text = stringResource(R.string.psu2_label_is_ecp),
                                            color = G1_2.j0(currentComposer).labelColor,
                                            style = G1_2.m0(currentComposer).styles.body
                                        )
                                    }
                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        AppText(
                                            text = stringResource(R.string.psu2_label_ecp_switch),
                                            color = G1_2.j0(currentComposer).labelColor,
                                            style = G1_2.m0(currentComposer).styles.body
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(10.dp))
                                    val buttonModifier = Modifier.fillMaxWidth().height(60.dp)
                                    val linkText = stringResource(R.string.psu2_button_link_ecp)
                                    // In the lookup step onAction holds the onLinkEcp lambda, so
                                    // this cast matches what the constructor stored.
                                    val onLinkEcp = onAction as (String) -> Unit
                                    // The selected phone is part of the key, so picking a
                                    // different entry builds a new ArgumentAction that carries the
                                    // current selection instead of an older one.
                                    val onLinkClick = remember(onLinkEcp, selected) {
                                        ArgumentAction(onLinkEcp, selected, 2)
                                    }
                                    PrimaryButton(
                                        text = linkText,
                                        onClick = onLinkClick,
                                        modifier = buttonModifier
                                    )
                                }
                            }
                        }
                    }
                    // On any error the controller's other method runs if a controller exists. Only
                    // EcpNotFound draws the icon and message; any other error type leaves the box
                    // empty.
                    reply is ApiReply.Error -> {
                        val keyboardController = listener as L0_2?
                        if (keyboardController != null) {
                            (keyboardController as o0_2).b()
                        }
                        if (reply.errorType == ApiErrorType.EcpNotFound) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(R.drawable.no_match_white),
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp)
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                AppText(
                                    text = stringResource(R.string.psu1_no_ecp_found),
                                    color = G1_2.j0(currentComposer).labelColor,
                                    style = G1_2.m0(currentComposer).styles.label
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Lays out the back button, the phone field, the password and confirmation fields, the
     * requirement rows and the submit button. All of them read the two password states shared
     * through the primary constructor.
     */
    @Composable
    private fun ShowPasswordStep() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The title is centered in the full-width box and the back button is aligned to the
            // start edge of the same box, so they overlap horizontally instead of stacking.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AppText(
                    text = stringResource(R.string.psu3_title_register),
                    modifier = Modifier.align(Alignment.Center),
                    style = G1_2.m0(currentComposer).styles.title
                )
                // In the registration step onAction holds onBack, unlike the lookup step where it
                // holds the link callback.
                val onBack = onAction as () -> Unit
                val onBackClick = remember(onBack) { ClickAction(28, onBack) }
                BackButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = onBackClick
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp)) {
                AppText(
                    text = stringResource(R.string.psu4_label_mobile_phone),
                    color = G1_2.j0(currentComposer).labelColor,
                    style = G1_2.m0(currentComposer).styles.label
                )
                Spacer(modifier = Modifier.height(10.dp))
                val phoneHint = stringResource(R.string.psu1_label_phone_hint)
                val onPhoneChange = onPhoneChange
                // Uses the same callback class as the lookup step but with a different number.
                // This field also uses a Number keyboard with a Next action, where the lookup step
                // uses Phone with Done.
                val onValueChange = remember(onPhoneChange) { TextChangeCallback(onPhoneChange, 12) }
                AppTextField(
                    value = state.fieldValue.annotatedString.text,
                    onValueChange = onValueChange,
                    placeholder = phoneHint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    visualTransformation = PhoneNumberVisualTransformation()
                )
                if (!state.isValid) {
                    Spacer(modifier = Modifier.height(4.dp))
                    AppText(
                        text = state.errorMessage,
                        color = G1_2.j0(currentComposer).errorColor,
                        style = G1_2.m0(currentComposer).styles.body
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                AppText(
                    text = stringResource(R.string.psu4_label_create_pwd),
                    color = G1_2.j0(currentComposer).labelColor,
                    style = G1_2.m0(currentComposer).styles.label
                )
                Spacer(modifier = Modifier.height(10.dp))
                val passwordHint = stringResource(R.string.psu4_label_pwd_hint)
                // Each cast matches the registration-step constructor: primaryState holds the
                // password state, payload the context and secondary the confirmation state.
                val passwordState = primaryState as MutableState<PasswordSetupV1State>
                val context = payload as Context
                val confirmState = secondary as MutableState<PasswordSetupV1State>
                // The password callback gets its own state first and the confirmation state
                // second. The confirmation callback below gets them in the opposite order, so each
                // field's callback can reach both states. Both callbacks are keyed only on
                // context.
                val onPasswordChange = remember(context) {
                    PasswordChangeCallback(passwordState, context, confirmState, 1)
                }
                PasswordTextField(
                    value = passwordState.value.fieldValue.annotatedString.text,
                    placeholder = passwordHint,
                    onValueChange = onPasswordChange,
                    keyboardActions = KeyboardActions(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
                )
                Spacer(modifier = Modifier.height(10.dp))
                AppText(
                    text = stringResource(R.string.psu4_label_reenter_pwd),
                    color = G1_2.j0(currentComposer).labelColor,
                    style = G1_2.m0(currentComposer).styles.label
                )
                Spacer(modifier = Modifier.height(10.dp))
                val confirmHint = stringResource(R.string.psu4_label_pwd_hint)
                // listener holds the submit function. It is shared by the Done action on the
                // confirmation field and by the submit button, and both receive the password and
                // confirmation states.
                val onSubmit = listener as Function3<*, *, *, *>
                val onDone = remember(onSubmit) {
                    KeyboardDoneAction(onSubmit, passwordState, confirmState, 25)
                }
                val onConfirmChange = remember(context) {
                    PasswordChangeCallback(confirmState, context, passwordState, 2)
                }
                // Only this field sets an onDone handler, so pressing Done on the keyboard here
                // starts the same submit path as the button. The password field above moves on
                // with Next.
                PasswordTextField(
                    value = confirmState.value.fieldValue.annotatedString.text,
                    placeholder = confirmHint,
                    onValueChange = onConfirmChange,
                    keyboardActions = KeyboardActions(onDone = onDone),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Three cases decide which requirement rows appear. If both lists are empty, a
                // placeholder is shown. If the password state is valid, the confirmation's rows
                // are shown. Otherwise the password's rows are shown. For example, a valid
                // password with one unmet confirmation requirement shows that single row marked as
                // not met.
                if (passwordState.value.requirements.isEmpty() && confirmState.value.requirements.isEmpty()) {
                    PasswordRulesPlaceholder()
                } else if (passwordState.value.isValid) {
                    // Once the password itself is valid, the confirmation's checks are shown instead
                    for ((met, text) in confirmState.value.requirements) {
                        PasswordRuleRow(text, met)
                    }
                } else {
                    // Each requirement is destructured as a met flag and a text, then passed to
                    // the row in the order text, met.
                    for ((met, text) in passwordState.value.requirements) {
                        PasswordRuleRow(text, met)
                    }
                }
                // A weighted spacer takes the column's remaining height and pushes the submit
                // button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                val submitText = stringResource(R.string.psu4_button_submit)
                // Keyed only on onSubmit. The password and confirmation states are the same
                // MutableState objects on every recomposition, so the action reads their current
                // values without being rebuilt.
                val onSubmitClick = remember(onSubmit) {
                    SubmitAction(onSubmit, passwordState, confirmState, 20)
                }
                PrimaryButton(
                    text = submitText,
                    onClick = onSubmitClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
