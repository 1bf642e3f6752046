// Stand-in for Compose foundation text (androidx.compose.foundation.text): keyboard options and actions,
// BasicTextField (a text field leaf with value and change handler) and ClickableText.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.asModifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

open class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    fun copy(capitalization: KeyboardCapitalization = this.capitalization, autoCorrect: Boolean = this.autoCorrect,
             keyboardType: KeyboardType = this.keyboardType, imeAction: ImeAction = this.imeAction) =
        KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)
    companion object { val Default = KeyboardOptions() }
}

/** KeyboardOptions from compiled callers: capitalization, autoCorrect, keyboard type and IME action as their values; [mask] bits
 *  1, 2, 4, 8 mark the ones left at their defaults. */
class c0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int) : KeyboardOptions(
    if (mask and 1 != 0) KeyboardCapitalization.None else listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
        KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)[capitalization],
    if (mask and 2 != 0) true else autoCorrect ?: true,
    if (mask and 4 != 0) KeyboardType.Text else KeyboardType.fromValue(keyboardType),
    if (mask and 8 != 0) ImeAction.Default else ImeAction.fromValue(imeAction),
)

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
    /** defaultKeyboardAction by IME action value (compiled callers' name). */
    fun a(imeAction: Int) = defaultKeyboardAction(ImeAction.fromValue(imeAction))
}

typealias a0_2 = KeyboardActionScope

open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object { val Default = KeyboardActions() }
}

/** KeyboardActions from compiled callers: the handlers given fill, in order, the slots (onDone, onGo, onNext, onPrevious, onSearch,
 *  onSend) that [mask] does not mark as left out. */
class b0_2 private constructor(slots: List<(KeyboardActionScope.() -> Unit)?>) :
    KeyboardActions(slots[0], slots[1], slots[2], slots[3], slots[4], slots[5]) {
    constructor(first: Function1<*, *>?, second: Function1<*, *>?, third: Function1<*, *>?, mask: Int) : this(fill(listOf(first, second, third), mask))

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun fill(given: List<Function1<*, *>?>, mask: Int): List<(KeyboardActionScope.() -> Unit)?> {
            val slots = MutableList<(KeyboardActionScope.() -> Unit)?>(6) { null }
            val open = (0 until 6).filter { mask and (1 shl it) == 0 }
            given.zip(open).forEach { (f, slot) -> slots[slot] = f?.let { h -> { (h as Function1<Any?, Any?>)(this) } } }
            return slots
        }
    }
}

fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit): KeyboardActions =
    KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)

/** A text field leaf recording [value] with a handler taking the typed text (and a clickable modifier's onClick); the decoration shows around it. */
@Composable
fun recordBasicTextField(value: String, onValueChange: (Any?) -> Unit, enabled: Boolean, readOnly: Boolean,
                         decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
                         visualTransformation: VisualTransformation = VisualTransformation.None, onClick: (() -> Unit)? = null) {
    val shown = visualTransformation.filter(AnnotatedString(value)).text.text
    UiTree.open("TextField", value = shown, onClick = onClick, onValueChange = if (enabled && !readOnly) onValueChange else null)
    try {
        // The decoration gets an empty inner field, so nothing is drawn where Compose would place
        // the editable text; the text appears only as the node's value, after
        // visualTransformation.
        decorationBox {}
    } finally {
        UiTree.close()
    }
}

/**
 * Unlike Compose's BasicTextField, this stub ignores textStyle, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, onTextLayout, interactionSource and cursorBrush, and takes from
 * modifier only modifier.clickHandler(); the whole field is recorded as a single tree node.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: androidx.compose.ui.graphics.Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = recordBasicTextField(value, { onValueChange(it.toString()) }, enabled, readOnly, decorationBox, visualTransformation, modifier.clickHandler())

/**
 * This overload ignores the same parameters as the String one. When the host hands back plain text
 * rather than a TextFieldValue, the new value puts the cursor at the end (typing "ab" gives
 * TextRange(2)), whereas Compose reports the field's real selection and composition.
 */
@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: androidx.compose.ui.graphics.Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = recordBasicTextField(value.text, { v ->
    onValueChange(v as? TextFieldValue ?: v.toString().let { TextFieldValue(it, TextRange(it.length)) })
}, enabled, readOnly, decorationBox, visualTransformation, modifier.clickHandler())

/** Text whose click handler gets the clicked offset; a click through the host clicks its start. */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Compose passes onClick the offset of the character under the pointer; this stub always
    // passes 0. It also ignores modifier, softWrap, overflow and maxLines, and calls onTextLayout
    // once per composition rather than after each layout.
    UiTree.leaf("Text", text.text, onClick = { onClick(0) })
    onTextLayout(TextLayoutResult(text, style))
}

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    // Unlike Compose's BasicText, style is ignored here, and modifier adds only its click handler.
    UiTree.leaf("Text", text, onClick = modifier.clickHandler())
}

/** BasicTextField under the name compiled callers use. */
object j_2 {
    /** BasicTextField(value: TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: TextFieldValue, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.t_2?, enabled: Boolean, readOnly: Boolean,
                     textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
                     maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Any?, interactionSource: Any?,
                     cursorBrush: Any?, decorationBox: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int,
                     default: Int) =
        BasicTextField(value, { (onValueChange as Function1<Any?, Any?>)(it) }, modifier.asModifier(), default and 8 != 0 || enabled,
            readOnly, visualTransformation = visualTransformation ?: VisualTransformation.None,
            decorationBox = { inner -> if (decorationBox == null) inner() else androidx.compose.ui.runContent(decorationBox, androidx.compose.ui.ContentLambda(inner)) })
    /** BasicTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, ...). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.t_2?, enabled: Boolean, readOnly: Boolean,
                     textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
                     maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Any?, interactionSource: Any?,
                     cursorBrush: Any?, decorationBox: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int,
                     default: Int) =
        BasicTextField(value, { (onValueChange as Function1<Any?, Any?>)(it) }, modifier.asModifier(), default and 8 != 0 || enabled,
            readOnly, visualTransformation = visualTransformation ?: VisualTransformation.None,
            decorationBox = { inner -> if (decorationBox == null) inner() else androidx.compose.ui.runContent(decorationBox, androidx.compose.ui.ContentLambda(inner)) })
}

/** BasicText and ClickableText under the name compiled callers use. */
object q {
    /** ceilToIntPx: [value] rounded up to whole pixels. */
    @JvmStatic fun p(value: Float): Int = kotlin.math.ceil(value).toInt()
    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color). */
    @JvmStatic fun c(text: String, modifier: androidx.compose.ui.t_2?, style: TextStyle?, onTextLayout: Any?, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, color: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        BasicText(text, modifier.asModifier(), style ?: TextStyle.Default)
    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(text: AnnotatedString, modifier: androidx.compose.ui.t_2?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
                     onTextLayout: Any?, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        ClickableText(text, modifier.asModifier(), style ?: TextStyle.Default) { (onClick as Function1<Any?, Any?>)(it) }
}
