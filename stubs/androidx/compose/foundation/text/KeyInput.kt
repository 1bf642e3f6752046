// Stands in for Compose foundation's hardware-key text input: KeyCommand (U_2) with its switch map (u0_2), TextFieldKeyInput (v0_2),
// the legacy text field state, the layout proxy, the undo manager, the dead-key combiner and the key mapping.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** KeyCommand; [a]: the command edits the text. Declared in the order of the compiled `when` over it. */
enum class U_2(@JvmField val a: Boolean) {
    COPY(false), PASTE(true), CUT(true),
    LEFT_CHAR(false), RIGHT_CHAR(false), LEFT_WORD(false), RIGHT_WORD(false), PREV_PARAGRAPH(false), NEXT_PARAGRAPH(false),
    UP(false), DOWN(false), PAGE_UP(false), PAGE_DOWN(false), LINE_START(false), LINE_END(false), LINE_LEFT(false), LINE_RIGHT(false),
    HOME(false), END(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true),
    DELETE_FROM_LINE_START(true), DELETE_TO_LINE_END(true), NEW_LINE(true), TAB(true),
    SELECT_ALL(false), SELECT_LEFT_CHAR(false), SELECT_RIGHT_CHAR(false), SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false),
    SELECT_PREV_PARAGRAPH(false), SELECT_NEXT_PARAGRAPH(false), SELECT_LINE_START(false), SELECT_LINE_END(false),
    SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false), SELECT_UP(false), SELECT_DOWN(false), SELECT_PAGE_UP(false),
    SELECT_PAGE_DOWN(false), SELECT_HOME(false), SELECT_END(false), DESELECT(false), UNDO(true), REDO(true), CHARACTER_PALETTE(false)
}

/** The compiled `when (command)` switch map: the branch (from 1) of each KeyCommand ordinal. */
object u0_2 {
    @JvmField val `$EnumSwitchMapping$0`: IntArray = IntArray(U_2.values().size) { it + 1 }
}

/** TextLayoutResultProxy: the field's laid-out text ([a]). */
class TextLayoutResultProxy(@JvmField val a: TextLayoutResult) {
    /** A position in the field's decoration box moved into the text's own (translateDecorationToInnerCoordinates): the stand-in
     * draws no decoration around the text, so it stays where it is. */
    fun d(position: Long): Long = position
}

/** LegacyTextFieldState: the text field's layout ([d]). */
class LegacyTextFieldState {
    @JvmField var layoutResult: TextLayoutResultProxy? = null
    /** The selection highlight ([z]) and deletion preview ([A]) ranges, the selection color ([y]) and the paint it is drawn with ([x]). */
    @JvmField val z: androidx.compose.runtime.MutableState<H0.P_2> = androidx.compose.runtime.mutableStateOf(H0.P_2(0L))
    @JvmField val A: androidx.compose.runtime.MutableState<H0.P_2> = androidx.compose.runtime.mutableStateOf(H0.P_2(0L))
    @JvmField var y: Long = androidx.compose.ui.graphics.Color.l
    @JvmField val x: androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()
    fun d(): TextLayoutResultProxy? = layoutResult
    /** The text as shown ([e]: after its visual transformation). */
    @JvmField var transformedText: androidx.compose.ui.text.input.TransformedText? = null
    fun e(): androidx.compose.ui.text.input.TransformedText? = transformedText
    /** The runner of the field's keyboard (IME) actions ([w]). */
    @JvmField val w = KeyboardActionRunner()
    val keyboardActionRunner: KeyboardActionRunner get() = w

    /** Whether the platform's text input session has started. */
    val textInputStartedState = androidx.compose.runtime.mutableStateOf(false)
    /** The text before its visual transformation, as last laid out (null before the first layout). */
    var untransformedText: AnnotatedString? = null
    /** Which selection handles show, whether the floating toolbar shows, whether the cursor handle shows. */
    val handleState = androidx.compose.runtime.mutableStateOf(HandleState.None)
    val showFloatingToolbar = androidx.compose.runtime.mutableStateOf(false)
    val showCursorHandle = androidx.compose.runtime.mutableStateOf(false)
    /** The selection highlight ([z]) and deletion preview ([A]) ranges as TextRange. */
    var selectionPreviewHighlightRange: TextRange
        get() = TextRange((z.value.a shr 32).toInt(), z.value.a.toInt())
        set(range) { z.value = H0.P_2((range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)) }
    var deletionPreviewHighlightRange: TextRange
        get() = TextRange((A.value.a shr 32).toInt(), A.value.a.toInt())
        set(range) { A.value = H0.P_2((range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)) }
    /** The field's value change callback as the caller gave it. */
    var onValueChangeOriginal: (TextFieldValue) -> Unit = {}
    /** The field's place in composition, composed again after a value change. */
    var recomposeScope: androidx.compose.runtime.RecomposeScope = androidx.compose.runtime.RecomposeScopeImpl(null)
}

/** The selection handles shown: none, the selection's two, or the cursor's. */
enum class HandleState { None, Selection, Cursor }

/** KeyboardActionRunner: its actions ([b]), whose handler ([KeyboardActionRunner.Actions.q_2]) runs the action set for an IME action ([d]). */
class KeyboardActionRunner {
    fun interface Handler {
        fun d(imeAction: Int): Boolean
    }

    class Actions {
        /** The action for each IME action (by its value) that the field was given. */
        @JvmField val actions = HashMap<Int, () -> Unit>()
        @JvmField var q_2: Handler = Handler { imeAction -> actions[imeAction]?.let { it(); true } ?: false }
    }

    @JvmField val b = Actions()

    /** Runs the action set for [imeAction], if the field was given one. */
    fun runAction(imeAction: androidx.compose.ui.text.input.ImeAction) {
        b.q_2.d(imeAction.value)
    }
}

/** UndoManager: undo ([b]) and redo ([c]) stacks of N4.j_2 entries (next in b, value in c), the stored characters ([d]). */
class UndoManager(private val maxStoredCharacters: Int = 100_000) {
    @JvmField var b: N4.j_2? = null
    @JvmField var c: N4.j_2? = null
    @JvmField var d: Int = 0
    /** forceNextSnapshot. */
    @JvmField var f: Boolean = false

    /** makeSnapshot: pushes [value] unless it is the top; a change of selection only replaces the top. */
    fun a(value: TextFieldValue) {
        f = false
        val top = b?.c as TextFieldValue?
        if (value == top) return
        if (top != null && value.text == top.text) {
            b = N4.j_2(8, b!!.b, value)
            return
        }
        b = N4.j_2(8, b, value)
        c = null
        d += value.text.length
        if (d > maxStoredCharacters) removeLastUndo()
    }

    private fun removeLastUndo() {
        var entry = b
        if (entry?.b == null) return
        while ((entry!!.b as N4.j_2?)?.b != null) entry = entry.b as N4.j_2
        d -= ((entry.b as N4.j_2).c as TextFieldValue).text.length
        entry.b = null
    }
}

/** DeadKeyCombiner: the code point a key types, combining an accent key with the next one. */
class DeadKeyCombiner {
    private var deadKeyCode: Int? = null

    fun a(event: android.view.KeyEvent): Int? {
        val unicode = event.unicodeChar
        if (unicode and android.view.KeyCharacterMap.COMBINING_ACCENT != 0) {
            deadKeyCode = unicode and android.view.KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        }
        val dead = deadKeyCode ?: return unicode
        deadKeyCode = null
        val combined = android.view.KeyCharacterMap.getDeadChar(dead, unicode)
        return if (combined == 0) unicode else combined
    }
}

/** KeyMapping: the command a key press stands for, or null. */
fun interface KeyMapping {
    fun k(event: android.view.KeyEvent): U_2?
}

/**
 * TextFieldKeyInput: state ([a]), selection manager ([b]), current value ([c]), editable ([d]), single line ([e]),
 * prepared-selection state ([f]), offset mapping ([g]), undo manager ([h]), dead-key combiner ([i]), key mapping ([j]),
 * value change callback ([k]) and IME action ([l]).
 */
class v0_2(
    @JvmField val a: LegacyTextFieldState,
    @JvmField val b: TextFieldSelectionManager,
    @JvmField val c: TextFieldValue,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: TextPreparedSelectionState,
    @JvmField val g: OffsetMapping,
    @JvmField val h: UndoManager?,
    @JvmField val i: DeadKeyCombiner,
    @JvmField val j: KeyMapping,
    @JvmField val k: (TextFieldValue) -> Unit,
    @JvmField val l: Int,
) {
    /** Applies the edit commands to the current value (EditProcessor.apply, a4.e_2.b) and hands the result on. */
    fun a(commands: List<EditCommand>) = k(a4.e_2(0).also { it.value = c }.b(commands))
}
