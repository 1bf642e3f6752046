// Stand-in for Compose UI's Color (androidx.compose.ui.graphics.Color): ARGB colour held as the bits of a ULong.
@file:JvmName("ColorFunctions")
package androidx.compose.ui.graphics

/** A colour; [value] holds its ARGB in the high 32 bits, as Compose's sRGB colours do. */
@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toInt() and 0xFF) / 255f
    val red: Float get() = ((value shr 48).toInt() and 0xFF) / 255f
    val green: Float get() = ((value shr 40).toInt() and 0xFF) / 255f
    val blue: Float get() = ((value shr 32).toInt() and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /** The colour's bits as a Long (what compiled callers hold). */
    fun j(): Long = value.toLong()

    override fun toString() = if (this == Unspecified) "Color.Unspecified" else "Color(#%08X)".format(toArgb())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)

        // The same colours as Long bits, under the names compiled callers use.
        @JvmField val a: Long = Black.j()
        @JvmField val b: Long = DarkGray.j()
        @JvmField val c: Long = Gray.j()
        @JvmField val d: Long = LightGray.j()
        @JvmField val e: Long = White.j()
        @JvmField val f: Long = Red.j()
        @JvmField val g: Long = Green.j()
        @JvmField val h: Long = Blue.j()
        @JvmField val i: Long = Yellow.j()
        @JvmField val k: Long = Transparent.j()
        @JvmField val l: Long = Unspecified.j()
        @JvmField val m: Int = 0

        /** copy(alpha = [alpha]) of the colour bits [color]. */
        @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).j()
        /** The same, of a [Color] as source-style callers hand it. */
        fun b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).j()
        /** Whether two colour bits are equal. */
        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second
        /** The alpha of the colour bits [color]. */
        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
        /** toString of the colour bits [color]. */
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
        /** The colour bits from red, green, blue and alpha. */
        @JvmStatic fun a(red: Float, green: Float, blue: Float, alpha: Float): Long = Color(red, green, blue, alpha).j()
    }
}

fun Color(color: Int): Color = Color((color.toLong() and 0xFFFFFFFFL).toULong() shl 32)
fun Color(color: Long): Color = Color((color and 0xFFFFFFFFL).toULong() shl 32)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(channel(red), channel(green), channel(blue), channel(alpha))

private fun channel(f: Float): Int = (f.coerceIn(0f, 1f) * 255 + 0.5f).toInt()

fun Color.toArgb(): Int = (value shr 32).toLong().toInt()

fun Color.luminance(): Float = 0.2126f * lin(red) + 0.7152f * lin(green) + 0.0722f * lin(blue)

private fun lin(c: Float): Float = if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4).toFloat()

val Color.isSpecified: Boolean get() = this != Color.Unspecified
val Color.isUnspecified: Boolean get() = this == Color.Unspecified

fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction)

fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}

/** Colour helpers under the file-class name compiled callers use. */
object ColorKt {
    @JvmStatic fun luminance_8_81llA(color: Long): Float = Color(color.toULong()).luminance()
}
