package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.fonts.AppFontFamily
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

// Reusable UI components.

// ── Content slots ─────────────────────────────────────────────────────────────

val buttonContent: @Composable (String) -> Unit = { text ->
    Text(text, style = MaterialTheme.typography.labelLarge)
}

/**
 * This is an 8dp dot in the theme's primary color. The color is read when the dot is composed.
 */
val badgeContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(8.dp)
            .background(LocalAppColors.current.primary, CircleShape)
    )
}

// ── Components ────────────────────────────────────────────────────────────────

/**
 * Text input with placeholder. The input is masked until the trailing icon
 * toggles it visible.
 */
@Composable
fun OutlinedTextInput(
    text: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done,
    ),
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    // rememberSaveable keeps the visibility choice across recreation, such as rotation. It starts
    // false, so the input is always masked at first.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    // Masking only changes how the text is drawn. The text passed to onValueChange is the raw
    // input. The default keyboard options ask for a password keyboard with a Done action.
    OutlinedTextField(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = if (passwordVisible.value) {
            VisualTransformation.None
        } else {
            // Each character is drawn as a mask character while hidden. The field's value itself
            // is unchanged.
            PasswordVisualTransformation()
        },
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // The icon shows the state a tap leads to: VisibilityOff while the text is
                // visible, Visibility while it is masked.
                Icon(
                    imageVector = if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * Toggle-style selectable chip.
 */
@Composable
fun SelectableChip(
    text: String,
    onClick: (() -> Unit)? = null,
    selected: Boolean,
    modifier: Modifier,
) {
    // Selected chips swap the text and background colors.
    val (textColor, backgroundColor) = if (selected) {
        Pair(LocalAppColors.current.background, LocalAppColors.current.onBackground)
    } else {
        Pair(LocalAppColors.current.onBackground, LocalAppColors.current.background)
    }

    // Background and border are drawn before the clip, and clickable comes after it, so the ripple
    // stays inside the circle. Padding is applied last, so the padded area still responds to taps.
    // When onClick is null, clicking is disabled.
    Row(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .border(1.dp, LocalAppColors.current.onBackground, CircleShape)
            .clip(CircleShape)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            text = text,
            color = textColor,
            style = LocalAppTypography.current.body.medium,
        )
    }
}

/**
 * Card with optional click handler.
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    // One shared shape keeps the shadow, background, border, clip and ripple outlines the same.
    val shape = RoundedCornerShape(12.dp)

    val borderColor = if (selected) {
        LocalAppColors.current.primary
    } else {
        LocalAppColors.current.outline
    }

    // fillMaxWidth ignores any narrower width the caller passes. Padding comes last, so
    // contentPadding sits inside the border and the clickable area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, shape)
            .background(LocalAppColors.current.background, shape)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

// ── Text helpers ──────────────────────────────────────────────────────────────
//
// Text inputs:
//   String          — use StyledText
//   AnnotatedString — use StyledAnnotatedText

@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalAppTypography.current.body.medium,
) {
    // Color.Unspecified means "use onBackground", so a concrete color is always passed. As a
    // result, style's own color never takes effect.
    val defaultColor = LocalAppColors.current.onBackground
    // fontFamily always overrides any font family set in style.
    Text(
        text = text,
        modifier = modifier,
        color = if (color == Color.Unspecified) defaultColor else color,
        fontFamily = AppFontFamily,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Unlike StyledText, the default style here is LocalTextStyle rather than the app body style.
 * There is also no onTextLayout callback.
 */
@Composable
fun StyledAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    // Same fallback as StyledText: an unspecified color becomes onBackground, so style's color
    // never takes effect.
    val defaultColor = LocalAppColors.current.onBackground
    Text(
        text = text,
        modifier = modifier,
        color = if (color == Color.Unspecified) defaultColor else color,
        fontFamily = AppFontFamily,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}
