// Stand-in for Compose UI painters (androidx.compose.ui.graphics.painter): what an Image or Icon shows.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap

/** Something an Image draws; [description] names it in the recorded tree. */
abstract class Painter : app.painting.PainterAsset {
    open val intrinsicSize: Size get() = Size.Unspecified
    open val description: String get() = toString()
}

class BitmapPainter(val image: ImageBitmap) : Painter() {
    override val intrinsicSize get() = Size(image.width.toFloat(), image.height.toFloat())
    override val description get() = "bitmap ${image.width}x${image.height}"
}

/** A painter of an Android drawable (a resource's), as painterResource gives. */
class DrawablePainter(val drawable: android.graphics.drawable.Drawable?, val name: String) : Painter() {
    override val intrinsicSize get() =
        drawable?.let { Size(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) } ?: Size.Unspecified
    override val description get() = name
}
