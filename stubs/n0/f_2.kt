// Stands in for Compose UI's DrawScope under its minified name n0.f_2: c0 is its draw context, b its size packed in a Long.
package n0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

interface f_2 : DrawScope {
    fun c0(): DrawContext
    fun b(): Long = size.packedValue
}
