// Stands in for Compose foundation's TextFieldPreparedSelection (V_2), its state and the text field selection manager: a key command's
// cursor moves and selections on a field's value. The stand-in lays out no text, so lines and paragraphs are the '\n'-separated ones.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue

/** TextPreparedSelectionState: the column kept across vertical moves ([a]). */
class TextPreparedSelectionState {
    @JvmField var a: Float? = null
}

/** TextFieldSelectionManager: copy ([d]), paste ([o]) and cut ([f]) of the field's [value] through the clipboard. */
class TextFieldSelectionManager {
    var value: TextFieldValue = TextFieldValue()
    var onValueChange: (TextFieldValue) -> Unit = {}
    var clipboardManager: ClipboardManager? = null

    /** Whether the field takes edits ([m]), its offset mapping ([b]) and its text classifier's state ([j]) (compiled callers' names). */
    @JvmField val m = androidx.compose.runtime.mutableStateOf(true)
    @JvmField var b: OffsetMapping = OffsetMapping.Identity
    @JvmField var j: Any? = null
    /** The field's visual transformation ([f]) and what the clipboard holds ([x], null when it holds no text). */
    @JvmField var f: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
    @JvmField val x: androidx.compose.runtime.State<androidx.compose.ui.platform.g0_2?> =
        object : androidx.compose.runtime.State<androidx.compose.ui.platform.g0_2?> {
            override val value: androidx.compose.ui.platform.g0_2?
                get() = clipboardManager?.getText()?.let { androidx.compose.ui.platform.g0_2(android.content.ClipData.newPlainText("", it.text)) }
        }
    /** The field's state ([d]), the handle being dragged ([r]) and where the drag is ([i], null when none). */
    @JvmField var d: androidx.compose.foundation.text.LegacyTextFieldState? = null
    @JvmField val r = androidx.compose.runtime.mutableStateOf<androidx.compose.foundation.text.P_2?>(null)
    @JvmField var currentDragPosition: l0.b_2? = null
    fun i(): l0.b_2? = currentDragPosition
    /** The field's value (compiled callers' name). */
    fun m(): TextFieldValue = value

    /** The field's text (compiled callers' name). */
    fun l(): AnnotatedString? = AnnotatedString(value.text)

    /** The field's selection, packed (compiled callers' name). */
    val w: H0.P_2? get() = H0.P_2(H0.G_2.b(value.selection.start, value.selection.end))

    fun d(cancelSelection: Boolean) {
        if (value.selection.collapsed) return
        clipboardManager?.setText(AnnotatedString(value.text.substring(value.selection.min, value.selection.max)))
        if (cancelSelection) onValueChange(value.copy(selection = TextRange(value.selection.max)))
    }

    fun o() {
        val pasted = clipboardManager?.getText()?.text ?: return
        val min = value.selection.min
        val text = value.text.substring(0, min) + pasted + value.text.substring(value.selection.max)
        onValueChange(TextFieldValue(text, TextRange(min + pasted.length)))
    }

    fun f() {
        if (value.selection.collapsed) return
        clipboardManager?.setText(AnnotatedString(value.text.substring(value.selection.min, value.selection.max)))
        val min = value.selection.min
        onValueChange(TextFieldValue(value.text.substring(0, min) + value.text.substring(value.selection.max), TextRange(min)))
    }
}

/**
 * TextFieldPreparedSelection over the original value ([h]) with its layout ([i], laid-out text [c]) and [state][e]: the text ([g])
 * and the packed selection ([f], start in the high 32 bits) that the moves change.
 */
class V_2(
    @JvmField val h: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val i: TextLayoutResultProxy?,
    @JvmField val e: TextPreparedSelectionState,
) {
    @JvmField var g: AnnotatedString = h.annotatedString
    @JvmField var f: Long = h.b
    @JvmField val c: TextLayoutResult? = i?.a

    internal val start: Int get() = (f shr 32).toInt()
    internal val end: Int get() = f.toInt()
    private val text: String get() = g.text

    /** setSelection. */
    fun q(start: Int, end: Int) {
        f = H0.G_2.b(start, end)
    }

    /** isLtr: the paragraph at the cursor runs left to right. */
    fun f(): Boolean = java.text.Bidi(text, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight()

    /** moveCursorLeft. */
    fun i() {
        e.a = null
        if (text.isNotEmpty()) if (f()) cursorTo(precedingCharIndex()) else cursorTo(nextCharIndex())
    }

    /** moveCursorRight. */
    fun m() {
        e.a = null
        if (text.isNotEmpty()) if (f()) cursorTo(nextCharIndex()) else cursorTo(precedingCharIndex())
    }

    /** getNextWordOffset: the end of the word after the cursor; null without a layout. */
    fun d(): Int? = c?.let {
        var offset = end
        while (offset < text.length && !text[offset].isLetterOrDigit()) offset++
        while (offset < text.length && text[offset].isLetterOrDigit()) offset++
        offset
    }

    /** getPreviousWordOffset: the start of the word before the cursor; null without a layout. */
    fun e(): Int? = c?.let {
        var offset = end
        while (offset > 0 && !text[offset - 1].isLetterOrDigit()) offset--
        while (offset > 0 && text[offset - 1].isLetterOrDigit()) offset--
        offset
    }

    /** moveCursorPrevByParagraph. */
    fun l() {
        e.a = null
        if (text.isNotEmpty()) cursorTo(text.lastIndexOf('\n', end - 2) + 1)
    }

    /** moveCursorNextByParagraph. */
    fun j() {
        e.a = null
        if (text.isNotEmpty()) cursorTo(text.indexOf('\n', end + 1).let { if (it < 0) text.length else it })
    }

    /** moveCursorToLineStart. */
    fun o() {
        e.a = null
        if (text.isNotEmpty()) lineStart()?.let { cursorTo(it) }
    }

    /** moveCursorToLineEnd. */
    fun n() {
        e.a = null
        if (text.isNotEmpty()) lineEnd()?.let { cursorTo(it) }
    }

    /** jumpByLinesOffset: the offset [linesAmount] lines away, in the kept column. */
    fun g(layout: TextLayoutResult, linesAmount: Int): Int {
        val lineStart = text.lastIndexOf('\n', end - 1) + 1
        val column = e.a ?: (end - lineStart).toFloat().also { e.a = it }
        var targetStart = lineStart
        repeat(kotlin.math.abs(linesAmount)) {
            if (linesAmount < 0) {
                if (targetStart == 0) return 0
                targetStart = text.lastIndexOf('\n', targetStart - 2) + 1
            } else {
                val next = text.indexOf('\n', targetStart)
                if (next < 0) return text.length
                targetStart = next + 1
            }
        }
        val targetEnd = text.indexOf('\n', targetStart).let { if (it < 0) text.length else it }
        return minOf(targetStart + column.toInt(), targetEnd)
    }

    /** jumpByPagesOffset: the stand-in shows the whole text as one page, so a page moves to its start or end. */
    fun h(layoutResult: TextLayoutResultProxy, pagesAmount: Int): Int = if (pagesAmount < 0) 0 else text.length

    /** selectMovement: the selection runs from the original start to the moved end. */
    fun p() {
        if (text.isNotEmpty()) f = H0.G_2.b((h.b shr 32).toInt(), end)
    }

    /** deleteIfSelectedOr: deletes the selection, else the command [or] gives; null when there is nothing to do. */
    fun a(or: (V_2) -> EditCommand?): List<EditCommand>? {
        if (start == end) return or(this)?.let { listOf(it) }
        val min = minOf(start, end)
        return listOf(CommitTextCommand("", 0), SetSelectionCommand(min, min))
    }

    internal fun precedingCharIndex(): Int = if (end <= 0) 0 else text.offsetByCodePoints(end, -1)
    internal fun nextCharIndex(): Int = if (end >= text.length) text.length else text.offsetByCodePoints(end, 1)
    internal fun lineStart(): Int? = c?.let { text.lastIndexOf('\n', end - 1) + 1 }
    internal fun lineEnd(): Int? = c?.let { text.indexOf('\n', end).let { if (it < 0) text.length else it } }

    private fun cursorTo(offset: Int) = q(offset, offset)
}
