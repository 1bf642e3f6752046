// Stands in for Compose UI's layout coordinates of a node under the minified name M.f_2: q0 (localPositionOf) gives where
// another layout's origin lies in this one, as a packed Offset.
package M

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

abstract class f_2 : LayoutCoordinates {
    fun q0(source: LayoutCoordinates): Long =
        (source.localToWindow(Offset.Zero) - localToWindow(Offset.Zero)).packedValue
}
