package app.ui.components

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** The indicators of a choice among options. */
object SelectionIndicators {
    /** A radio button, filled when [selected]. */
    @Composable
    fun RadioIndicator(selected: Boolean, onClick: () -> Unit) = RadioButton(selected = selected, onClick = onClick)
}
