// Stands in for a compiled draw-behind block under its minified name (androidx.compose.foundation.text.B0_2): fills the area with a brush.
package androidx.compose.foundation.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class B0_2(@JvmField val kind: Int, @JvmField val brush: Brush) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = (scope as DrawScope).drawRect(brush)
}
