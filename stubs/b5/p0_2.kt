// Stands in for the design-system library's text field state under its minified name b5.p0_2, as StatePairAction reads it:
// the field's typed value (a) and whether it passed its checks (b).
package b5

import androidx.compose.ui.text.input.TextFieldValue

class p0_2(@JvmField val a: TextFieldValue, @JvmField val b: Boolean)
