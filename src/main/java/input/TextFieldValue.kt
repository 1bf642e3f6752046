package input

/** The text field's value (text, selection, composition) under this name: the same thing as Compose's TextFieldValue. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
