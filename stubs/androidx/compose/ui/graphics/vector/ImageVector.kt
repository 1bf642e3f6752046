// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector): a named vector image (icons).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.painter.Painter

class ImageVector(val name: String) {
    override fun toString() = name
    companion object
}

/** A painter showing an [ImageVector]. */
class VectorPainter(val image: ImageVector) : Painter() {
    override val description get() = image.name
}
