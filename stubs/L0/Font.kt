// Stands in for Compose UI fonts under their minified names (L0 = androidx.compose.ui.text.font).
package L0

/** FontWeight. */
typealias y_2 = androidx.compose.ui.text.font.FontWeight

/** FontFamily. */
typealias n_2 = androidx.compose.ui.text.font.FontFamily

/** FontStyle boxed from its int value. */
class u_2(@JvmField val a: Int)

/** FontSynthesis boxed from its int value. */
class v_2(@JvmField val a: Int)

/** TypefaceRequest: family (a), weight (b), style (c), synthesis (d) and the resource loader's cache key (e). */
class J_2(@JvmField val a: Any?, @JvmField val b: y_2?, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?)

/** TypefaceResult.Immutable: a typeface resolved once and for all. */
class L_2(@JvmField val a: Any) : androidx.compose.runtime.State<Any?> {
    override val value: Any? get() = a
}

/** FontFamily.Resolver: resolves a family, weight and style to a platform typeface. */
open class o_2 {
    private val cache = HashMap<List<Any?>, L_2>()

    /** resolve(request). */
    fun a(request: J_2): androidx.compose.runtime.State<Any?> = b(request.a, request.b, request.c, request.d)

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    fun b(family: Any?, weight: y_2?, style: Int, synthesis: Int): androidx.compose.runtime.State<Any?> =
        cache.getOrPut(listOf(family, weight, style, synthesis)) {
            val bold = (weight?.weight ?: 400) >= 600
            val italic = style == 1
            val typefaceStyle = when {
                bold && italic -> android.graphics.Typeface.BOLD_ITALIC
                bold -> android.graphics.Typeface.BOLD
                italic -> android.graphics.Typeface.ITALIC
                else -> android.graphics.Typeface.NORMAL
            }
            L_2(android.graphics.Typeface.defaultFromStyle(typefaceStyle))
        }
}
