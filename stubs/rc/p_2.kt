// Stands in for Stripe UI core's minified bottom-sheet state (rc.p_2): b() hides the sheet when its confirmValueChange allows it.
package rc

import androidx.compose.material.ModalBottomSheetValue

class p_2(private val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }) {
    @JvmField var visible = true

    suspend fun b() {
        if (confirmValueChange(ModalBottomSheetValue.Hidden)) visible = false
    }
}
