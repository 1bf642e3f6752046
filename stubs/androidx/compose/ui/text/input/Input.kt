// Stand-in for Compose UI text input values (androidx.compose.ui.text.input): the edited value, IME and
// keyboard settings, visual transformations.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** A text field's text with its selection. */
open class TextFieldValue(val annotatedString: AnnotatedString, selection: TextRange = TextRange.Zero, val composition: TextRange? = null) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    val text: String get() = annotatedString.text
    /** annotatedString (compiled callers' name, a field to Java). */
    @JvmField val a: AnnotatedString = annotatedString
    val annotated: AnnotatedString get() = annotatedString
    /**
     * Both ends are clamped into the text, as in Compose; composition is kept as given here, while
     * Compose clamps it the same way.
     */
    val selection: TextRange = TextRange(selection.start.coerceIn(0, text.length), selection.end.coerceIn(0, text.length))

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(AnnotatedString(text), selection, composition)
    fun copy(annotatedString: AnnotatedString, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(annotatedString, selection, composition)

    override fun equals(other: Any?) = other is TextFieldValue && other.annotatedString == annotatedString &&
        other.selection == selection && other.composition == composition
    override fun hashCode() = (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)
    override fun toString() = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"

    /** selection packed in a Long (compiled callers' name). */
    val b: Long get() = H0.G_2.b(selection.start, selection.end)
    /** composition, packed and boxed (compiled callers' name). */
    val c: H0.P_2? get() = composition?.let { H0.P_2(H0.G_2.b(it.start, it.end)) }

    companion object {
        /** copy(annotatedString, selection packed) of compiled callers. */
        @JvmStatic fun a(value: TextFieldValue, annotatedString: AnnotatedString, selection: Long, default: Int): TextFieldValue =
            value.copy(annotatedString, if (default and 2 != 0) value.selection else TextRange((selection shr 32).toInt(), selection.toInt()))
        /** copy(text, selection packed) of compiled callers. */
        @JvmStatic fun b(value: TextFieldValue, text: String, selection: Long, default: Int): TextFieldValue =
            value.copy(text, if (default and 2 != 0) value.selection else TextRange((selection shr 32).toInt(), selection.toInt()))
    }
}

class ImeAction private constructor(val value: Int) {
    override fun equals(other: Any?) = other is ImeAction && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) { 0 -> "None"; 1 -> "Default"; 2 -> "Go"; 3 -> "Search"; 4 -> "Send"; 5 -> "Previous"; 6 -> "Next"; 7 -> "Done"; else -> "Unspecified" }
    companion object {
        val Unspecified = ImeAction(-1)
        val None = ImeAction(0)
        val Default = ImeAction(1)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
        fun fromValue(value: Int) = listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done).first { it.value == value }
        /** Whether two raw action values are the same action (the value class's equals). */
        fun matches(a: Int, b: Int) = a == b
    }
}

class KeyboardType private constructor(val value: Int) {
    override fun equals(other: Any?) = other is KeyboardType && other.value == value
    override fun hashCode() = value
    companion object {
        val Unspecified = KeyboardType(0)
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val NumberPassword = KeyboardType(8)
        val Decimal = KeyboardType(9)
        fun fromValue(value: Int) = listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
            .first { it.value == value }
    }
}

class KeyboardCapitalization private constructor(val value: Int) {
    override fun equals(other: Any?) = other is KeyboardCapitalization && other.value == value
    override fun hashCode() = value
    companion object {
        val None = KeyboardCapitalization(0)
        val Characters = KeyboardCapitalization(1)
        val Words = KeyboardCapitalization(2)
        val Sentences = KeyboardCapitalization(3)
    }
}

data class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object { val Default = ImeOptions() }
}

/** Maps offsets between the original and the shown text. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
    /** originalToTransformed (compiled callers' name). */
    fun n(offset: Int): Int = originalToTransformed(offset)
    /** transformedToOriginal (compiled callers' name). */
    fun m(offset: Int): Int = transformedToOriginal(offset)
    /** originalToTransformed (the name invented-package callers call). */
    fun toTransformed(offset: Int): Int = originalToTransformed(offset)
    companion object {
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping) {
    /** text (compiled callers' name). */
    val a: AnnotatedString get() = text
}

/** How a text field shows its value (e.g. masked for passwords). */
fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText
    companion object {
        val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(mask.toString().repeat(text.text.length)), OffsetMapping.Identity)
    override fun equals(other: Any?) = other is PasswordVisualTransformation && other.mask == mask
    override fun hashCode() = mask.hashCode()
}

/** One edit that the keyboard sends to a text field. */
interface EditCommand

/**
 * Each command in this file only holds its values and keeps identity equality; Compose's commands
 * apply themselves to an editing buffer and compare equal by their values.
 */
class CommitTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)
    val text: String get() = annotatedString.text
    override fun toString() = "CommitTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
}

class SetComposingTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)
    val text: String get() = annotatedString.text
    override fun toString() = "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
}

class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetComposingRegionCommand(start=$start, end=$end)"
}

/**
 * Negative lengths are accepted here, as in the code-points command below; Compose's constructors
 * reject them with IllegalArgumentException.
 */
class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class SetSelectionCommand(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetSelectionCommand(start=$start, end=$end)"
}

class FinishComposingTextCommand : EditCommand {
    override fun toString() = "FinishComposingTextCommand()"
}

class DeleteAllCommand : EditCommand {
    override fun toString() = "DeleteAllCommand()"
}
