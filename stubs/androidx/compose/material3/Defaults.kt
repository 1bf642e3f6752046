// Stand-in for Material 3's component defaults (androidx.compose.material3): colour, elevation and shape settings.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color) {
    fun copy(containerColor: Color = this.containerColor, contentColor: Color = this.contentColor,
             disabledContainerColor: Color = this.disabledContainerColor, disabledContentColor: Color = this.disabledContentColor) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    // The colours packed, in constructor order, under the names compiled callers read them by.
    @JvmField val a: Long = containerColor.j()
    @JvmField val b: Long = contentColor.j()
    @JvmField val c: Long = disabledContainerColor.j()
    @JvmField val d: Long = disabledContentColor.j()
}

class ButtonElevation(val defaultElevation: Dp)

data class CardColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

class CardElevation(val defaultElevation: Dp)

class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

/** Colours of a text field; the stand-in keeps the ones given. */
class TextFieldColors(val values: Map<String, Color>)

typealias j5_2 = TextFieldColors

/** TextFieldDefaults under the name compiled callers use; [a] is the object. */
object D3_2 {
    @JvmField val a: TextFieldDefaults = TextFieldDefaults
}

class SwitchColors(val values: Map<String, Color>)

class CheckboxColors(val values: Map<String, Color>)

class RadioButtonColors(val values: Map<String, Color>)

class TopAppBarColors(val containerColor: Color, val titleContentColor: Color)

object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    val TextButtonContentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    val shape: Shape @Composable get() = CircleShape
    val outlinedShape: Shape @Composable get() = CircleShape
    val textShape: Shape @Composable get() = CircleShape
    val outlinedButtonBorder: BorderStroke @Composable get() = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    /**
     * The enabled flag is ignored in this stub, so a disabled button keeps the outline colour,
     * whereas Material 3 gives a disabled outlined button a faded onSurface border.
     */
    @Composable
    fun outlinedButtonBorder(enabled: Boolean = true): BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)

    @Composable
    fun buttonColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.primary,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.primary,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * Only defaultElevation survives in this stub and the pressed, focused, hovered and disabled
     * values are dropped, whereas Material 3's ButtonElevation switches between them as the
     * button's interaction and enabled state change.
     */
    @Composable
    fun buttonElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp, focusedElevation: Dp = 0.dp,
                        hoveredElevation: Dp = 1.dp, disabledElevation: Dp = 0.dp) = ButtonElevation(defaultElevation)
}

object CardDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(12.dp)
    val elevatedShape: Shape @Composable get() = RoundedCornerShape(12.dp)
    val outlinedShape: Shape @Composable get() = RoundedCornerShape(12.dp)

    @Composable
    fun cardColors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledContainerColor: Color = containerColor,
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ) = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /** cardColors with colours as Long bits, as callers that hold compiled colours pass them. */
    @Composable
    fun cardColors(containerColor: Long, contentColor: Color = Color.Unspecified) =
        cardColors(Color(containerColor.toULong()), if (contentColor == Color.Unspecified) MaterialTheme.colorScheme.onSurfaceVariant else contentColor)

    @Composable
    fun elevatedCardColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ) = CardColors(containerColor, contentColor, containerColor, contentColor.copy(alpha = 0.38f))

    /**
     * As with buttons, only defaultElevation is kept here, whereas Material 3's CardElevation also
     * applies the pressed, focused, hovered, dragged and disabled values.
     */
    @Composable
    fun cardElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = defaultElevation, focusedElevation: Dp = defaultElevation,
                      hoveredElevation: Dp = defaultElevation, draggedElevation: Dp = 6.dp, disabledElevation: Dp = defaultElevation) =
        CardElevation(defaultElevation)

    @Composable
    fun elevatedCardElevation(defaultElevation: Dp = 1.dp) = CardElevation(defaultElevation)
}

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = LocalContentColor.current,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ) = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object TextFieldDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(4.dp)

    /** DecorationBox as compiled callers call it: value, inner field, flags, then the slots as composable lambdas. */
    fun b(value: String, innerTextField: Any?, enabled: Boolean, singleLine: Boolean, visualTransformation: Any?, interactionSource: Any?,
          isError: Boolean, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
          supportingText: Any?, colors: Any?, contentPadding: Any?, container: Any?, composer: androidx.compose.runtime.Composer?,
          changed: Int, changed1: Int, default: Int) {
        label?.let { androidx.compose.ui.runContent(it) }
        if (value.isEmpty()) placeholder?.let { androidx.compose.ui.runContent(it) }
        leadingIcon?.let { androidx.compose.ui.runContent(it) }
        androidx.compose.ui.runContent(innerTextField)
        trailingIcon?.let { androidx.compose.ui.runContent(it) }
        supportingText?.let { androidx.compose.ui.runContent(it) }
    }

    /**
     * In Material 3, TextFieldColors carries every one of these colours, but this stub keeps just
     * eight entries and drops any left Unspecified, so disabled, error and label colours passed
     * here are lost.
     */
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified, errorTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, errorContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified, errorCursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified, errorIndicatorColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified, unfocusedLabelColor: Color = Color.Unspecified,
        focusedPlaceholderColor: Color = Color.Unspecified, unfocusedPlaceholderColor: Color = Color.Unspecified,
    ) = TextFieldColors(mapOf("focusedText" to focusedTextColor, "unfocusedText" to unfocusedTextColor,
        "focusedContainer" to focusedContainerColor, "unfocusedContainer" to unfocusedContainerColor, "cursor" to cursorColor,
        "focusedIndicator" to focusedIndicatorColor, "unfocusedIndicator" to unfocusedIndicatorColor,
        "focusedPlaceholder" to focusedPlaceholderColor).filterValues { it != Color.Unspecified })

    /** The decoration around a BasicTextField: label, placeholder and icons around the inner field. */
    @Composable
    fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        isError: Boolean = false,
        label: @Composable (() -> Unit)? = null,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        prefix: @Composable (() -> Unit)? = null,
        suffix: @Composable (() -> Unit)? = null,
        supportingText: @Composable (() -> Unit)? = null,
        shape: Shape = RoundedCornerShape(4.dp),
        colors: TextFieldColors = colors(),
        contentPadding: PaddingValues = PaddingValues(16.dp),
        container: @Composable () -> Unit = {},
    ) {
        // This stub only calls the slots in order: prefix, suffix and container are never drawn,
        // and shape, colours and padding are ignored, whereas Material 3 lays the slots out inside
        // a styled, padded container.
        label?.invoke()
        if (value.isEmpty()) placeholder?.invoke()
        leadingIcon?.invoke()
        innerTextField()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

/**
 * The container and cursor colours are accepted but dropped in this stub, unlike Material 3, whose
 * outlined text field applies them.
 */
object OutlinedTextFieldDefaults {
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified, focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
    ) = TextFieldColors(mapOf("focusedText" to focusedTextColor, "unfocusedText" to unfocusedTextColor,
        "focusedBorder" to focusedBorderColor, "unfocusedBorder" to unfocusedBorderColor).filterValues { it != Color.Unspecified })
}

object SwitchDefaults {
    @Composable
    fun colors(
        checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified, uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified, uncheckedBorderColor: Color = Color.Unspecified,
    ) = SwitchColors(mapOf("checkedThumb" to checkedThumbColor, "checkedTrack" to checkedTrackColor,
        "uncheckedThumb" to uncheckedThumbColor, "uncheckedTrack" to uncheckedTrackColor).filterValues { it != Color.Unspecified })
}

object CheckboxDefaults {
    @Composable
    fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified, checkmarkColor: Color = Color.Unspecified) =
        CheckboxColors(mapOf("checked" to checkedColor, "unchecked" to uncheckedColor, "checkmark" to checkmarkColor))
}

object RadioButtonDefaults {
    @Composable
    fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified) =
        RadioButtonColors(mapOf("selected" to selectedColor, "unselected" to unselectedColor))
}

/**
 * Only containerColor and titleContentColor are kept in this stub, whereas Material 3 also applies
 * the navigation icon, action icon and scrolled container colours.
 */
object TopAppBarDefaults {
    val windowInsets: WindowInsets @Composable get() = WindowInsets()
    @Composable
    fun topAppBarColors(containerColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                        navigationIconContentColor: Color = Color.Unspecified, actionIconContentColor: Color = Color.Unspecified,
                        scrolledContainerColor: Color = Color.Unspecified) = TopAppBarColors(containerColor, titleContentColor)
}

object BottomAppBarDefaults {
    val windowInsets: WindowInsets @Composable get() = WindowInsets()
}
