// Stands in for Compose foundation's TransformedTextFieldState under its minified name M_2 (the text field state a selection gesture callback is given).
package androidx.compose.foundation.text.input.internal

typealias M_2 = TransformedTextFieldState
