// Stands in for Compose foundation's text-field selection state and its API 28 magnifier node (TextFieldMagnifierNodeImpl28).
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState

/** The text field's selection and handles: whether the field is in touch mode ([a]). */
class TextFieldSelectionState {
    @JvmField var a: Boolean = false
}

class TextFieldMagnifierNodeImpl28(
    var textFieldState: TransformedTextFieldState,
    var textFieldSelectionState: TextFieldSelectionState,
    var textLayoutState: TextLayoutState,
    var visible: Boolean,
) {
    /** Where the magnifier is centred, animated towards each new position ([animatable]). */
    @JvmField val animatable = y.d_2(androidx.compose.ui.geometry.Offset.Unspecified, null, null, 0)

    /** The magnifier's size, packed as an IntSize; zero until a magnifier is shown. */
    private var magnifierSize: Long = 0L

    companion object {
        @JvmStatic
        fun `_access$getMagnifierSize_YbymL2g`(node: TextFieldMagnifierNodeImpl28): Long = node.magnifierSize
    }
}
