// Stands in for Compose foundation's SelectionManager under its minified name (androidx.compose.foundation.text.selection.j_2):
// the current selection (selection, null when none) and its container's coordinates; c tells whether a position given in other
// coordinates falls on the selected container while something is selected.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class j_2 {
    @JvmField var selection: Any? = null
    @JvmField var containerLayoutCoordinates: LayoutCoordinates? = null

    fun c(position: Long, coordinates: LayoutCoordinates): Boolean {
        val container = containerLayoutCoordinates ?: return false
        if (selection == null) return false
        val inWindow = coordinates.localToWindow(Offset(position))
        return container.boundsInWindow().contains(inWindow)
    }
}
