// Stands in for Compose's ImeAction under the name input.ImeActionValue (its boxed form; matches compares two raw values).
package input

typealias ImeActionValue = androidx.compose.ui.text.input.ImeAction
