package app.ui.components

import androidx.compose.runtime.Composable

/** The choice indicators of this file's [SelectionIndicator] under the names the guide screens call them by. */
object SelectionIndicators {
    @Composable
    fun RadioIndicator(selected: Boolean, onClick: () -> Unit) = SelectionIndicator(selected, onClick)

    /** The ring's stroke and diameter, as the compiled draw block (ProgressCanvasDrawer) reads them. */
    val strokeWidth get() = app.ui.components.strokeWidth
    val diameter get() = trackDiameter
}
