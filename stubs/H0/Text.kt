// Stands in for Compose UI text values under their minified names (H0 = androidx.compose.ui.text): text styles,
// packed text ranges, annotated strings and their ranges, span styles, platform styles.
package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** TextStyle. */
typealias Q_2 = TextStyle

/** A colour held as Long bits; 0 or Color.Unspecified's bits mean none. */
internal fun colorOf(bits: Long): Color = if (bits == 0L) Color.Unspecified else Color(bits.toULong())

/** A TextUnit packed as Compose packs it: type in bits 32..39 (1 sp, 2 em), the float value in the low 32 bits. */
internal fun textUnitOf(packed: Long): TextUnit {
    val type = ((packed ushr 32) and 0xFF).toInt()
    return if (type == 0) TextUnit.Unspecified else TextUnit(Float.fromBits(packed.toInt()), type)
}

/**
 * TextStyle in the constructor's own order (color 0, fontSize 1, fontWeight 2, fontStyle 3, fontSynthesis 4, fontFamily 5,
 * fontFeatureSettings 6, letterSpacing 7, lineHeight 17), the other parameters left out; a set bit of [default] keeps that
 * parameter's default.
 */
fun Q_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, lineHeight: Long, default: Int): TextStyle =
    TextStyle(
        color = if (default and 1 != 0) Color.Unspecified else colorOf(color),
        fontSize = if (default and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (default and 4 != 0) null else fontWeight,
        fontStyle = if (default and 8 != 0) null else fontStyle,
        fontFamily = if (default and 0x20 != 0) null else fontFamily,
        letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
        lineHeight = if (default and 0x20000 != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
    )

/** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight) with [default] bits marking those left out. */
fun Q_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, default: Int): TextStyle =
    TextStyle(
        color = if (default and 1 != 0) Color.Unspecified else colorOf(color),
        fontSize = if (default and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textDecoration = textDecoration,
        textAlign = S0.k(textAlign),
        lineHeight = if (default and 0x20000 != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
    )

/**
 * TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, ...) of
 * compiled callers: the values whose [default] bit is clear replace the style's own.
 */
fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
              textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, default: Int): TextStyle =
    style.copy(
        color = if (default and 1 != 0) style.color else colorOf(color),
        fontSize = if (default and 2 != 0) style.fontSize else textUnitOf(fontSize),
        fontWeight = if (default and 4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (default and 0x20 != 0) style.fontFamily else fontFamily,
        letterSpacing = if (default and 0x80 != 0) style.letterSpacing else textUnitOf(letterSpacing),
        textDecoration = if (default and 0x1000 != 0) style.textDecoration else textDecoration,
        textAlign = if (default and 0x8000 != 0) style.textAlign else S0.k(textAlign),
        lineHeight = if (default and 0x20000 != 0) style.lineHeight else textUnitOf(lineHeight),
    )

/** TextRange packed in a Long (start in the high 32 bits, end in the low), boxed; its helpers take the packed form. */
class P_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is P_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "TextRange(${g(a)}, ${f(a)})"
    /** the packed range (the name invented-package callers read). */
    val packed: Long get() = a

    companion object {
        /** equals, under the name invented-package callers call. */
        @JvmStatic fun samePacked(range: Long, other: Long): Boolean = c(range, other)
        /** TextRange.Zero. */
        @JvmField val b: Long = 0L
        /** equals. */
        @JvmStatic fun c(range: Long, other: Long): Boolean = range == other
        /** collapsed. */
        @JvmStatic fun d(range: Long): Boolean = start(range) == end(range)
        /** length. */
        @JvmStatic fun e(range: Long): Int = f(range) - g(range)
        /** max. */
        @JvmStatic fun f(range: Long): Int = maxOf(start(range), end(range))
        /** min. */
        @JvmStatic fun g(range: Long): Int = minOf(start(range), end(range))
        private fun start(range: Long) = (range shr 32).toInt()
        private fun end(range: Long) = range.toInt()
    }
}

/** TextRange(start, end) packed. */
object G_2 {
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** AnnotatedString. */
typealias g_2 = androidx.compose.ui.text.AnnotatedString

/** TextLayoutResult. */
typealias M_2 = androidx.compose.ui.text.TextLayoutResult

/** AnnotatedString.Range: item (a), start (b), end (c), tag (d). */
typealias e_2 = androidx.compose.ui.text.AnnotatedString.Range<Any?>

/** Range(start, end, item) with no tag. */
fun e_2(start: Int, end: Int, item: Any?): androidx.compose.ui.text.AnnotatedString.Range<Any?> =
    androidx.compose.ui.text.AnnotatedString.Range(item, start, end, "")

/** AnnotatedString.Builder's open range: item (a), start (b), end (c), tag (d); [a] of an end closes it. */
class c_2(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, @JvmField val tag: String) {
    /** toRange(defaultEnd): a range still open (end Int.MIN_VALUE) ends at [defaultEnd]. */
    fun a(defaultEnd: Int): e_2 {
        val last = if (end == Int.MIN_VALUE) defaultEnd else end
        if (last == Int.MIN_VALUE) throw IllegalStateException("Item.end should be set first")
        return e_2(item, start, last, tag)
    }
}

/** AnnotatedString.Builder over an AnnotatedString: its span ranges (c) may be replaced, then j() builds. */
class d_2(text: androidx.compose.ui.text.AnnotatedString) {
    private val source = text
    @JvmField val c: MutableList<Any?> =
        text.spanStyles.mapTo(ArrayList()) { c_2(H_2.of(it.item), it.start, it.end, it.tag) }

    /** toAnnotatedString(). */
    fun j(): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(
        source.text,
        c.map { (it as c_2).a(source.text.length) }.map {
            androidx.compose.ui.text.AnnotatedString.Range((it.a as H_2).toSpanStyle(), it.b, it.c, it.d)
        },
        source.paragraphStyles,
        source.annotations,
    )
}

/**
 * SpanStyle as compiled callers hold it: foreground (a), fontSize (b), fontWeight (c), fontStyle (d), fontSynthesis (e),
 * fontFamily (f), letterSpacing (h), background (l), textDecoration (m), shadow (n), drawStyle (p).
 */
class H_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: String?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
    shadow: Any?, default: Int,
) {
    @JvmField val a: S0.m_2 = if (default and 1 != 0) S0.n_2.a else S0.m_2(color, null, 1f)
    @JvmField val b: Long = if (default and 2 != 0) 0L else fontSize
    @JvmField val c: FontWeight? = fontWeight as FontWeight?
    @JvmField val d: L0.u_2? = fontStyle as L0.u_2?
    @JvmField val e: L0.v_2? = fontSynthesis as L0.v_2?
    @JvmField val f: FontFamily? = fontFamily as FontFamily?
    @JvmField val g: String? = fontFeatureSettings
    @JvmField val h: Long = if (default and 0x80 != 0) 0L else letterSpacing
    @JvmField val i: Any? = baselineShift
    @JvmField val j: Any? = textGeometricTransform
    @JvmField val k: Any? = localeList
    @JvmField val l: Long = if (default and 0x800 != 0) 0L else background
    @JvmField val m: TextDecoration? = textDecoration as TextDecoration?
    @JvmField val n: Any? = shadow
    @JvmField val p: Any? = null

    private constructor(from: H_2, other: H_2) : this(
        if (other.a !== S0.n_2.a) other.a.a() else from.a.a(), if (other.b != 0L) other.b else from.b, other.c ?: from.c,
        other.d ?: from.d, other.e ?: from.e, other.f ?: from.f, other.g ?: from.g, if (other.h != 0L) other.h else from.h,
        other.i ?: from.i, other.j ?: from.j, other.k ?: from.k, if (other.l != 0L) other.l else from.l, other.m ?: from.m,
        other.n ?: from.n, if (other.a === S0.n_2.a && from.a === S0.n_2.a) 1 else 0,
    )

    /** merge(other): the other style's set values win. */
    fun c(other: H_2?): H_2 = if (other == null) this else H_2(this, other)

    fun toSpanStyle() = androidx.compose.ui.text.SpanStyle(
        color = if (a === S0.n_2.a) Color.Unspecified else colorOf(a.a()),
        fontSize = textUnitOf(b),
        fontWeight = c,
        fontStyle = d?.let { FontStyle(it.a) },
        fontFamily = f,
        letterSpacing = textUnitOf(h),
        background = colorOf(l),
        textDecoration = m,
    )

    companion object {
        fun of(style: androidx.compose.ui.text.SpanStyle) = H_2(
            style.color.value.toLong(), 0L, style.fontWeight, style.fontStyle?.let { L0.u_2(it.value) }, null, style.fontFamily,
            null, 0L, null, null, null, style.background.value.toLong(), style.textDecoration, null,
            if (style.color == Color.Unspecified) 1 else 0,
        )
    }
}

/** TextLinkStyles: the style of a link (a) and while focused (b), hovered (c), pressed (d). */
class o_2(@JvmField val a: H_2?, @JvmField val b: H_2?, @JvmField val c: H_2?, @JvmField val d: H_2?)

/** LinkAnnotation as compiled callers read it: its styles (b()). */
interface n_2 {
    fun b(): o_2?
}

/** PlatformParagraphStyle(includeFontPadding). */
data class y_2(@JvmField val a: Boolean)

/** PlatformSpanStyle. */
class z_2

/** Savers of text values (SaversKt): save (a) and the AnnotatedString (a) and TextRange (p) savers. */
object E_2 {
    @JvmField val a: androidx.compose.runtime.saveable.Saver<Any?, Any> = object : androidx.compose.runtime.saveable.Saver<Any?, Any> {
        override fun androidx.compose.runtime.saveable.SaverScope.save(value: Any?): Any? = (value as? androidx.compose.ui.text.AnnotatedString)?.text
        override fun restore(value: Any): Any? = androidx.compose.ui.text.AnnotatedString(value as String)
    }
    @JvmField val p: androidx.compose.runtime.saveable.Saver<Any?, Any> = object : androidx.compose.runtime.saveable.Saver<Any?, Any> {
        override fun androidx.compose.runtime.saveable.SaverScope.save(value: Any?): Any? =
            (value as? P_2)?.let { arrayListOf((it.a shr 32).toInt(), it.a.toInt()) }
        override fun restore(value: Any): Any? = (value as List<*>).let { P_2(G_2.b(it[0] as Int, it[1] as Int)) }
    }

    /** save(value, saver, scope). */
    @JvmStatic fun a(value: Any?, saver: androidx.compose.runtime.saveable.Saver<Any?, Any>, scope: androidx.compose.runtime.saveable.SaverScope): Any? =
        if (value == null) null else with(saver) { scope.save(value) } ?: false
}

/** Paints a laid-out paragraph with a brush (j) or a colour (i); this stand-in has no surface to paint on. */
object q {
    @JvmStatic fun j(paragraph: Any?, canvas: Any?, brush: Any?, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
    @JvmStatic fun i(paragraph: Any?, canvas: Any?, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
}

/** AnnotatedString(text) of compiled callers; [default] bits mark the span list left out. */
fun g_2(default: Int, text: String, spanStyles: List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?): androidx.compose.ui.text.AnnotatedString =
    androidx.compose.ui.text.AnnotatedString(text, spanStyles ?: emptyList())
