// Stands in for a compiled `when (handle)` switch map (androidx.compose.foundation.text.selection.i0_2): the branch (from 1) of each
// Handle ordinal.
package androidx.compose.foundation.text.selection

object i0_2 {
    @JvmField val `$EnumSwitchMapping$0`: IntArray = IntArray(androidx.compose.foundation.text.P_2.values().size) { it + 1 }
}
