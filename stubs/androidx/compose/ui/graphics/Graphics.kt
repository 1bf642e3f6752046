// Stand-in for Compose UI graphics (androidx.compose.ui.graphics): Shape, Brush, ColorFilter, ImageBitmap, strokes.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Outline of a shape, the rectangle it fills. */
class Outline(val size: Size)

/** A shape (the name Java callers use; [Shape] is the same thing). */
interface Q_2

interface Shape : Q_2 {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline(size)

    /** createOutline with the size packed in a Long (compiled callers' form). */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline = createOutline(Size(size), layoutDirection, density)
}

typealias L_2 = Shape

val RectangleShape: Shape = object : Shape { override fun toString() = "RectangleShape" }

/** Graphics names used by compiled callers: [a] is RectangleShape. */
object z_2 {
    @JvmField val a: Shape = RectangleShape
    /** Paint(). */
    @JvmStatic fun d(): Paint = Paint()
    /** RectF.toComposeRect(). */
    @JvmStatic fun C(rect: android.graphics.RectF): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
    /** Modifier.graphicsLayer(block): the stand-in renders no layers, so the modifier is returned as it is. */
    @JvmStatic fun o(modifier: androidx.compose.ui.t_2?, block: (Any?) -> Unit): androidx.compose.ui.Modifier =
        (modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier
}

/** A paint source for backgrounds: a solid colour or a gradient of colour stops. */
open class Brush internal constructor(val colorStops: List<Pair<Float, Color>>, val vertical: Boolean) {
    override fun toString() = "Brush(${colorStops.joinToString { it.second.toString() }})"

    companion object {
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(stops(colors), false)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colorStops.toList(), false)
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(stops(colors), true)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colorStops.toList(), true)
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)): Brush =
            LinearGradient(stops(colors), true)

        private fun stops(colors: List<Color>) =
            colors.mapIndexed { i, c -> (if (colors.size > 1) i / (colors.size - 1f) else 0f) to c }
    }
}

class LinearGradient internal constructor(colorStops: List<Pair<Float, Color>>, vertical: Boolean) : Brush(colorStops, vertical)

class SolidColor(val value: Color) : Brush(listOf(0f to value), false)

/** A colour filter; the stand-in keeps the tint colour. */
/** A colour filter (the name Java callers use; [ColorFilter] is the same thing). */
interface s_2

open class ColorFilter(val color: Color) : s_2 {
    override fun toString() = "ColorFilter.tint($color)"
    companion object {
        fun tint(color: Color, blendMode: Int = 0): ColorFilter = ColorFilter(color)
    }
}


/** A tint colour filter from compiled callers: colour bits and blend mode. */
class m_2(color: Long, val blendMode: Int) : ColorFilter(Color(color.toULong()))

/** An image held as an Android bitmap. */
interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width get() = bitmap.width
    override val height get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = (this as AndroidImageBitmap).bitmap

/** A path effect (dashes...) a stroke draws with: the framework's one, wrapped. */
interface PathEffect

class AndroidPathEffect(val nativePathEffect: android.graphics.PathEffect) : PathEffect

fun PathEffect.asAndroidPathEffect(): android.graphics.PathEffect = (this as AndroidPathEffect).nativePathEffect

enum class StrokeCap { Butt, Round, Square }

enum class StrokeJoin { Miter, Round, Bevel }


/** ImageBitmap under its minified name (its callers hand it to BitmapPainter or hold a photo in it). */
typealias B_2 = ImageBitmap
