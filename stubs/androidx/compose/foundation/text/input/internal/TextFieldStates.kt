// Stands in for Compose foundation's text-field internals (TransformedTextFieldState, TextLayoutState), held by the magnifier node.
package androidx.compose.foundation.text.input.internal

/** The text field's text state, seen through its output transformation. */
class TransformedTextFieldState

/** The text field's last text layout. */
class TextLayoutState
