// Stand-in for Compose UI's canvas and paint (androidx.compose.ui.graphics): wrappers of Android's, which draw blocks
// reach through nativeCanvas / the framework paint.
package androidx.compose.ui.graphics

/** A canvas to draw on; the stand-in's is Android's. */
interface Canvas {
    val nativeCanvas: android.graphics.Canvas
    fun save() = nativeCanvas.save()
    fun restore() = nativeCanvas.restore()
    /** drawPath (compiled callers' name). */
    fun c(path: Path, paint: Paint) = nativeCanvas.drawPath(path.a, paint.a)
    /** restore (compiled callers' name). */
    fun p() = restore()
}

class AndroidCanvas(override val nativeCanvas: android.graphics.Canvas) : Canvas

fun Canvas(image: ImageBitmap): Canvas = AndroidCanvas(android.graphics.Canvas(image.asAndroidBitmap()))

/** A paint; [a] is the Android paint it wraps. */
class Paint {
    @JvmField val a: android.graphics.Paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    fun asFrameworkPaint(): android.graphics.Paint = a

    /** Sets the color, given as a packed Color value. */
    fun e(color: Long) {
        a.color = Color(color.toULong()).toArgb()
    }
}

/** nativeCanvas under the name compiled callers use. */
object b_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
