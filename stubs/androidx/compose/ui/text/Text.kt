// Stand-in for Compose UI text values (androidx.compose.ui.text): TextStyle, SpanStyle, AnnotatedString, TextRange.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    constructor(brush: Brush?, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null) :
        this(Color.Unspecified, fontSize, fontWeight)

    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return TextStyle(
            if (other.color != Color.Unspecified) other.color else color,
            if (other.fontSize.type != 0) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight,
            other.fontStyle ?: fontStyle,
            other.fontFamily ?: fontFamily,
            if (other.letterSpacing.type != 0) other.letterSpacing else letterSpacing,
            if (other.background != Color.Unspecified) other.background else background,
            other.textDecoration ?: textDecoration,
            if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
            if (other.lineHeight.type != 0) other.lineHeight else lineHeight,
        )
    }

    operator fun plus(other: TextStyle) = merge(other)

    fun toSpanStyle() = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration)

    /** The span style part ([a]) and the colour as an ARGB value ([b]) (compiled callers' names). */
    val a: SpanStyle get() = toSpanStyle()
    fun b(): Long = color.toArgb().toLong() and 0xffffffffL

    companion object {
        val Default = TextStyle()

        /** copy of compiled callers (H0.Q_2.a): the values whose default bit is clear replace the style's own. */
        @JvmStatic fun a(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
                         textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?,
                         default: Int): TextStyle =
            H0.copyStyle(style ?: Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, default)
    }
}

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
) {
    /** Compiled callers' names: the decoration (m), the foreground (a), the shadow (n, none) and the draw style (p, the default). */
    val m: TextDecoration? get() = textDecoration
    val a: S0.m_2 get() = S0.m_2(color.j(), null, 1f)
    val n: androidx.compose.ui.graphics.P_2? get() = null
    val p: n0.i_2? get() = null
}

data class ParagraphStyle(val textAlign: TextAlign = TextAlign.Unspecified, val lineHeight: TextUnit = TextUnit.Unspecified)

/** A selection or cursor range of text. */
data class TextRange(val start: Int, val end: Int) {
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
    val collapsed get() = start == end
    val length get() = max - min
    companion object { val Zero = TextRange(0, 0) }
}

fun TextRange(index: Int): TextRange = TextRange(index, index)

/** A link in an AnnotatedString: a URL to open or a tag whose listener runs. */
sealed class LinkAnnotation {
    class Url(val url: String, val styles: Any? = null, val linkInteractionListener: LinkInteractionListener? = null) : LinkAnnotation()
    class Clickable(val tag: String, val styles: Any? = null, val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

/** Text with styled ranges and annotations. */
class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val paragraphStyles: List<Range<ParagraphStyle>> = emptyList(),
    val annotations: List<Range<out Any>> = emptyList(),
) : CharSequence {
    override val length get() = text.length
    override fun get(index: Int) = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles &&
        other.annotations == annotations
    override fun hashCode() = text.hashCode()

    /** text (compiled callers' name, a field to Java). */
    @JvmField val b: String = text
    /** getStringAnnotations(tag, start, end) as compiled callers call it. */
    fun c(start: Int, end: Int, tag: String): List<Range<String>> = getStringAnnotations(tag, start, end)

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.item is String && it.start <= end && it.end >= start }
            .map { Range(it.item as String, it.start, it.end, it.tag) }
    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.item is String && it.start <= end && it.end >= start }.map { Range(it.item as String, it.start, it.end, it.tag) }
    fun getLinkAnnotations(start: Int, end: Int): List<Range<LinkAnnotation>> =
        annotations.filter { it.item is LinkAnnotation && it.start <= end && it.end >= start }
            .map { Range(it.item as LinkAnnotation, it.start, it.end, it.tag) }

    operator fun plus(other: AnnotatedString): AnnotatedString = Builder(this).apply { append(other) }.toAnnotatedString()

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "") {
        // item, start, end and tag under compiled callers' names.
        val a: T get() = item
        val b: Int get() = start
        val c: Int get() = end
        val d: String get() = tag
    }

    class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val spans = ArrayList<Range<SpanStyle>>()
        private val paragraphs = ArrayList<Range<ParagraphStyle>>()
        private val annotations = ArrayList<Range<out Any>>()
        private val open = ArrayList<Triple<Any, Int, String>>()

        constructor(text: String) : this() { append(text) }
        constructor(text: AnnotatedString) : this() { append(text) }

        val length get() = text.length

        fun append(text: String) { this.text.append(text) }
        fun append(char: Char): Builder { text.append(char); return this }
        fun append(text: AnnotatedString) {
            val offset = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { spans.add(Range(it.item, it.start + offset, it.end + offset, it.tag)) }
            text.paragraphStyles.forEach { paragraphs.add(Range(it.item, it.start + offset, it.end + offset, it.tag)) }
            text.annotations.forEach { annotations.add(Range(it.item, it.start + offset, it.end + offset, it.tag)) }
        }
        fun addStyle(style: SpanStyle, start: Int, end: Int) { spans.add(Range(style, start, end)) }
        fun addStyle(style: ParagraphStyle, start: Int, end: Int) { paragraphs.add(Range(style, start, end)) }
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) { annotations.add(Range(annotation, start, end, tag)) }
        fun addLink(url: LinkAnnotation.Url, start: Int, end: Int) { annotations.add(Range(url, start, end)) }
        fun addLink(clickable: LinkAnnotation.Clickable, start: Int, end: Int) { annotations.add(Range(clickable, start, end, clickable.tag)) }

        fun pushStyle(style: SpanStyle): Int { open.add(Triple(style, text.length, "")); return open.size - 1 }
        fun pushStyle(style: ParagraphStyle): Int { open.add(Triple(style, text.length, "")); return open.size - 1 }
        fun pushStringAnnotation(tag: String, annotation: String): Int { open.add(Triple(annotation, text.length, tag)); return open.size - 1 }
        fun pushLink(link: LinkAnnotation): Int { open.add(Triple(link, text.length, "")); return open.size - 1 }
        fun pop() {
            val (item, start, tag) = open.removeAt(open.size - 1)
            when (item) {
                is SpanStyle -> spans.add(Range(item, start, text.length, tag))
                is ParagraphStyle -> paragraphs.add(Range(item, start, text.length, tag))
                else -> annotations.add(Range(item, start, text.length, tag))
            }
        }
        fun pop(index: Int) { while (open.size > index) pop() }

        fun toAnnotatedString(): AnnotatedString {
            while (open.isNotEmpty()) pop()
            return AnnotatedString(text.toString(), spans.toList(), paragraphs.toList(), annotations.toList())
        }
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: ParagraphStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    val index = pushLink(link)
    return try { block(this) } finally { pop(index) }
}

/** The laid-out text; the stand-in lays out nothing, so it holds only the text and its style. */
/** What a text was laid out from: the text, its style ([b]) and its overflow ([f], Clip). */
class TextLayoutInput(@JvmField val text: AnnotatedString, @JvmField val b: TextStyle) {
    @JvmField val f: Int = 1
}

class TextLayoutResult(val text: AnnotatedString, val style: TextStyle) {
    /** The layout's input ([a]), its size packed as ints, width high ([c], 0 x 0 as nothing is laid out) and the outline of a range ([h], empty). */
    val a: TextLayoutInput get() = TextLayoutInput(text, style)
    val c: Long get() = 0L
    fun h(start: Int, end: Int): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
    val lineCount: Int get() = text.text.count { it == '\n' } + 1
    val hasVisualOverflow: Boolean get() = false
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int = 0
    /** The inline placeholders' rects; nothing is laid out, so there are none. */
    val placeholderRects: List<androidx.compose.ui.geometry.Rect?> get() = emptyList()
    /** The paragraphs ([b]) and a line's left ([d]) and right ([e]) edges; nothing is laid out, so every edge is at 0. */
    val b: MultiParagraph get() = MultiParagraph(text)
    fun d(line: Int): Float = 0f
    fun e(line: Int): Float = 0f
    /** The cursor's rect before [offset] (getCursorRect): zero-wide, at the left edge and from the top of its line to its bottom. */
    fun c(offset: Int): androidx.compose.ui.geometry.Rect {
        val line = b.d(offset)
        return androidx.compose.ui.geometry.Rect(d(line), b.f(line), d(line), b.b(line))
    }
}

/** The laid-out paragraphs of a text: the line of an offset ([d], by the line breaks before it) and a line's top ([f]) and
 * bottom ([b]), at 0 since nothing is laid out. */
class MultiParagraph(private val text: AnnotatedString) {
    /** The width ([d]) and height ([e]), 0 as nothing is laid out, and whether lines were cut off ([c]). */
    val d: Float get() = 0f
    val e: Float get() = 0f
    val c: Boolean get() = false
    fun d(offset: Int): Int = text.text.take(offset.coerceIn(0, text.length)).count { it == '\n' }
    fun f(line: Int): Float = 0f
    fun b(line: Int): Float = 0f
}
