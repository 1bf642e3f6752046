// Stand-in for Compose UI fonts (androidx.compose.ui.text.font): weights, styles, families.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) : Comparable<FontWeight> {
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
        @JvmField val h = FontWeight(800)
        @JvmField val i = FontWeight(900)
        // Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black under compiled callers' names.
        @JvmField val j = a
        @JvmField val k = b
        @JvmField val l = c
        @JvmField val m = d
        @JvmField val n = e
        @JvmField val o = f
        @JvmField val p = g
        @JvmField val q = h
        @JvmField val r = i
        val W100 get() = a
        val W200 get() = b
        val W300 get() = c
        val W400 get() = d
        val W500 get() = e
        val W600 get() = f
        val W700 get() = g
        val W800 get() = h
        val W900 get() = i
        val Thin get() = a
        val ExtraLight get() = b
        val Light get() = c
        val Normal get() = d
        val Medium get() = e
        val SemiBold get() = f
        val Bold get() = g
        val ExtraBold get() = h
        val Black get() = i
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
class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)


open class FontFamily(val name: String) {
    override fun toString() = name
    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }
}

class FontListFontFamily(val fonts: List<Font>) : FontFamily("FontListFontFamily")

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())
fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)
