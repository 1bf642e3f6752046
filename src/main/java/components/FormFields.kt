package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A form field's label. */
@Composable
fun FormLabel(text: String, modifier: Modifier = Modifier, style: TextStyle) = Text(text = text, modifier = modifier, style = style)

/** A form's outlined text field; the placeholder shows while it is empty. */
@Composable
fun FormTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null,
                  keyboardOptions: KeyboardOptions) =
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, keyboardOptions = keyboardOptions,
        placeholder = placeholder?.let { { Text(it) } })
