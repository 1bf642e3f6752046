package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.ComponentKit

/** The sign-up steps' text field (OnboardingContent's phone fields): the first commit's app text field, the placeholder
 *  resting inside it as its label, as the identical register header (RegisterFormContent) draws its fields. */
@Composable
fun AppTextField(
    value: String, onValueChange: (String) -> Unit, placeholder: String, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(), visualTransformation: VisualTransformation = VisualTransformation.None,
) = app.ui.components.TextField(value, onValueChange, label = placeholder, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, visualTransformation = visualTransformation)

/** The password step's masked field: the first commit's OutlinedTextInput (the same value, placeholder, change handler,
 *  keyboard actions and options). */
@Composable
fun PasswordTextField(value: String, placeholder: String, onValueChange: (String) -> Unit, keyboardActions: KeyboardActions,
                      keyboardOptions: KeyboardOptions) =
    app.ui.components.OutlinedTextInput(value, placeholder, onValueChange, keyboardActions, keyboardOptions)

/** The register header's back arrow: [ComponentKit.ActionButton], as RegisterFormContent draws it there. */
@Composable
fun BackButton(modifier: Modifier, onClick: () -> Any?) = ComponentKit.ActionButton(modifier) { onClick() }
