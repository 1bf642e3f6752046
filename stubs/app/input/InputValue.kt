// Stands in for TextFieldValue's compiled default-argument constructor under the invented name app.input.InputValue: bit 2 of
// [mask] leaves the selection at zero, bit 4 the composition out; the text is empty.
package app.input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class InputValue(mask: Int, selection: Long, composition: Any?) : TextFieldValue(
    "",
    if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()),
    if (mask and 4 != 0) null else composition as TextRange?,
)
