// Stands in for Compose foundation's BackgroundNode under its minified name (androidx.compose.foundation.x_2): the background
// modifier's node, drawing [b] (color) or [c] (brush) at [alpha] in shape [d], keeping the outline last made for it ([i]).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class x_2(
    @JvmField var b: Long,
    @JvmField var c: androidx.compose.ui.graphics.Brush?,
    @JvmField var alpha: Float,
    @JvmField var d: Shape,
) : Modifier.Node() {
    @JvmField var i: Outline? = null
}
