/*
 * Draws one of two cart layouts, chosen by variant. When variant is 0 it builds a registration
 * form: a header with a centered title and a close badge, first and last name fields side by side,
 * an email field, a rationale line and a next button. Any other value draws only a continue button
 * whose click is handled by a ShippingAddressSubmitAction built from seven address states, the
 * context and onContinue. Field text and validity come from the passed FieldState objects, and
 * every edit is sent out through the change callbacks rather than stored here.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.A_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.cart.ui.ShippingAddressSubmitAction
import app.ui.components.ComponentKit
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2

/**
 * Holds no state of its own: each FieldState is read for text, validity and error on every call to
 * invoke, and the address states are only handed to the submit action.
 */
class RegisterFormContent(
    private val variant: Int,
    private val onEmailChanged: (String) -> Unit,
    private val context: Context,
    private val onNext: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val emailField: FieldState,
    private val firstNameField: FieldState,
    private val lastNameField: FieldState,
    private val onFirstNameChanged: (String) -> Unit,
    private val onLastNameChanged: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onContinue: (Any?) -> Unit,
    private val firstAddressState: MutableState<String>,
    private val secondAddressState: MutableState<String>,
    private val thirdAddressState: MutableState<String>,
    private val fourthAddressState: MutableState<String>,
    private val fifthAddressState: MutableState<String>,
    private val sixthAddressState: MutableState<String>,
    private val seventhAddressState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the form; every other variant, negative values included, falls through to
        // the single button branch.
        if (variant == 0) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title is centered in the full-width box while the badge aligns to the start
                // edge, so both share one row and the title stays centered whatever the badge
                // width.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ComponentKit.StyledText(
                        text = G1_2.z0(R.string.psu3_title_register),
                        modifier = Modifier.align(Alignment.Center),
                        style = G1_2.m0().b.f,
                    )

                    // Tapping the badge calls onClose; no other element in the form uses that
                    // callback.
                    ComponentKit.InitialsBadge(
                        modifier = Modifier.align(Alignment.CenterStart),
                        onClick = onClose,
                    )
                }
                Spacer(Modifier.height(16.dp))

                // Name & Email Fields
                Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp)) {
                    // Both columns take weight 0.5, so the width left after the 4 dp spacer splits
                    // evenly; in a 320 dp row each name column gets 158 dp.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.weight(0.5f)) {
                            ComponentKit.StyledText(
                                text = G1_2.z0(R.string.psu3_label_first_name),
                                color = G1_2.j0().g,
                                style = G1_2.m0().b.i,
                            )
                            Spacer(Modifier.height(10.dp))
                            // The displayed text comes from firstNameField, and each edit is
                            // passed to onFirstNameChanged as a plain string.
                            ComponentKit.TextField(
                                value = firstNameField.value.text,
                                onValueChange = onFirstNameChanged,
                                label = G1_2.z0(R.string.psu3_label_first_name_hint),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The 4 dp spacer and the error text exist only while the field is
                            // invalid, so the column grows when an error appears and the two name
                            // columns can differ in height.
                            if (!firstNameField.isValid) {
                                Spacer(Modifier.height(4.dp))
                                ComponentKit.StyledText(
                                    text = firstNameField.error,
                                    color = G1_2.j0().n,
                                    style = G1_2.m0().b.c,
                                )
                            }
                        }
                        Spacer(Modifier.width(4.dp))
                        Column(modifier = Modifier.weight(0.5f)) {
                            ComponentKit.StyledText(
                                text = G1_2.z0(R.string.psu3_label_last_name),
                                color = G1_2.j0().g,
                                style = G1_2.m0().b.i,
                            )
                            Spacer(Modifier.height(10.dp))
                            ComponentKit.TextField(
                                value = lastNameField.value.text,
                                onValueChange = onLastNameChanged,
                                label = G1_2.z0(R.string.psu3_label_last_name_hint),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // Mirrors the first name error block for the last name column.
                            if (!lastNameField.isValid) {
                                Spacer(Modifier.height(4.dp))
                                ComponentKit.StyledText(
                                    text = lastNameField.error,
                                    color = G1_2.j0().n,
                                    style = G1_2.m0().b.c,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    ComponentKit.StyledText(
                        text = G1_2.z0(R.string.psu3_label_email),
                        color = G1_2.j0().g,
                        style = G1_2.m0().b.i,
                    )
                    Spacer(Modifier.height(10.dp))
                    // The email field is the last input, so it uses ImeAction.Done; its action
                    // hides the keyboard when a controller is present and then calls the same
                    // onNext as the button below.
                    ComponentKit.TextField(
                        value = emailField.value.text,
                        onValueChange = onEmailChanged,
                        label = G1_2.z0(R.string.psu3_label_email_hint),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done,
                        ),
                        // Done hides the keyboard and moves on
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            onNext()
                        }),
                    )
                    if (!emailField.isValid) {
                        Spacer(Modifier.height(4.dp))
                        ComponentKit.StyledText(
                            text = emailField.error,
                            color = G1_2.j0().n,
                            style = G1_2.m0().b.c,
                        )
                    }
                    Spacer(Modifier.height(14.dp))
                    // Uses the same style as the error texts and the same colour as the labels.
                    ComponentKit.StyledText(
                        text = G1_2.z0(R.string.psu3_label_name_email_rationale),
                        color = G1_2.j0().g,
                        style = G1_2.m0().b.c,
                    )

                    Spacer(Modifier.height(20.dp))
                    // Unlike the Done action, the button calls onNext without hiding the keyboard
                    // itself.
                    ComponentKit.gradientButton(
                        text = G1_2.z0(R.string.psu3_button_next),
                        onClick = onNext,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        } else {
            // A new ShippingAddressSubmitAction is built on each call to invoke and passed as the
            // click handler, carrying the seven address states, the context and onContinue; the 16
            // dp padding is applied before, and so outside, the window insets padding.
            ComponentKit.gradientButton(
                text = G1_2.z0(R.string.cart_btn_label_continue),
                onClick = ShippingAddressSubmitAction(
                    firstAddressState,
                    secondAddressState,
                    thirdAddressState,
                    fourthAddressState,
                    fifthAddressState,
                    sixthAddressState,
                    seventhAddressState,
                    context,
                    onContinue,
                ),
                modifier = Modifier.padding(16.dp).windowInsetsPadding(A_2.a())
            )
        }
    }
}
