// Stand-in for Compose UI fonts (androidx.compose.ui.text.font): weights, styles, families.
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) : Comparable<FontWeight> {
    /** The weight under the name compiled callers read. */
    val value: Int get() = weight
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val a = FontWeight(100)
        @JvmField val b = FontWeight(200)
        @JvmField val c = FontWeight(300)
        @JvmField val d = FontWeight(400)
        @JvmField val e = FontWeight(500)
        @JvmField val f = FontWeight(600)
        @JvmField val g = FontWeight(700)
        private val w800 = FontWeight(800)
        private val w900 = FontWeight(900)
        // Normal, Medium, SemiBold, Bold and Light under compiled callers' names: their callers use h as the
        // default weight, i for label styles, k as bold and l as light.
        @JvmField val h = d
        @JvmField val i = e
        @JvmField val j = f
        @JvmField val k = g
        @JvmField val l = c
        /** Normal and Medium under the names compiled callers read. */
        @JvmField val NORMAL = d
        @JvmField val MEDIUM = e
        val W100 get() = a
        val W200 get() = b
        val W300 get() = c
        val W400 get() = d
        val W500 get() = e
        val W600 get() = f
        val W700 get() = g
        val W800 get() = w800
        val W900 get() = w900
        val Thin get() = a
        val ExtraLight get() = b
        val Light get() = c
        val Normal get() = d
        val Medium get() = e
        val SemiBold get() = f
        val Bold get() = g
        val ExtraBold get() = w800
        val Black get() = w900
    }
}

class FontStyle(val value: Int) {
    override fun equals(other: Any?) = other is FontStyle && other.value == value
    override fun hashCode() = value
    override fun toString() = if (value == 0) "Normal" else "Italic"
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

/** A font file of the app's resources. */
class Font(
    val resId: Int,
    val weight: FontWeight = FontWeight.Normal,
    val style: FontStyle = FontStyle.Normal,
    /** How the font loads: 0 blocking (the default), 1 optional local, 2 async. */
    val loadingStrategy: Int = 0,
)


open class FontFamily(val name: String) {
    override fun toString() = name
    companion object {
        val Default: FontFamily = DefaultFontFamily()
        val SansSerif: FontFamily = GenericFontFamily("sans-serif", "SansSerif")
        val Serif: FontFamily = GenericFontFamily("serif", "Serif")
        val Monospace: FontFamily = GenericFontFamily("monospace", "Monospace")
        val Cursive: FontFamily = GenericFontFamily("cursive", "Cursive")
    }
}

/** The platform's default family. */
class DefaultFontFamily : FontFamily("Default")

/** A system family by its platform [name] (sans-serif, serif...). */
class GenericFontFamily(name: String, private val fontFamilyName: String) : FontFamily(name) {
    override fun toString() = fontFamilyName
}

/** A typeface already loaded by the platform. */
class AndroidTypeface(val nativeTypeface: android.graphics.Typeface)

/** A family of one loaded typeface. */
class LoadedFontFamily(val typeface: AndroidTypeface) : FontFamily("LoadedFontFamily")

class FontListFontFamily(val fonts: List<Font>) : FontFamily("FontListFontFamily")

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())
fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)
