/*
 * Shared Compose building blocks for the app's screens: text, buttons, cards, text fields, top
 * bars, collapsible headers, badges, an order summary, an order timeline and a product details
 * view. The top-level composables read colors and type from composition locals (LocalAppColors,
 * LocalAppTypography, AppColorsKey, AppThemeKey) or from Tallatro. Most text goes through
 * StyledText, which swaps an unspecified color for the theme's onBackground. The ComponentKit
 * object forwards calls that arrive in other parameter shapes to these composables: it turns a
 * null or non-Modifier modifier into Modifier, reads a defaults mask where a set bit brings back a
 * parameter's default, and unpacks colors passed as Long. State stays local: rememberSaveable
 * flags hold password visibility and section expansion, and ComponentKit's lateinit content slots
 * must be assigned before any composable reads them.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.model.StepperUnit
import app.ui.theme.Tallatro
import com.velrevex.tallatro.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import com.velrevex.tallatro.model.store.S3Key
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import app.biometric.BiometricState
import app.media.AppTypographyKey
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.orders.ChoiceOption
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import app.ui.fonts.AppFontFamily
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.focusRequester
import com.google.android.gms.internal.measurement.G1_2
import app.orders.OrderStatus2
import app.theme.AppColorsKey
import app.theme.AppThemeKey
import app.orders.OrderStatus
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Draws a 64dp circular badge holding the initials, then a 12dp gap and the name in the title
 * style, in one row that fills the width given by the caller's modifier.
 */
@Composable fun InitialsBadge(initials: String, name: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The background is drawn with CircleShape before size and clip, so the gradient already
        // has the circle's outline. Its stops at 0.01, 0.3 and 0.8 of the height go from
        // transparent to a faint and then a stronger opacity of one tint, so the top of the badge
        // fades out.
        Box(Modifier.background(Brush.verticalGradient(0.01f to Color.Transparent, 0.3f to Color(0x60C0E0EE), 0.8f to Color(0xCEC0E0EE)), CircleShape).size(64.dp).clip(CircleShape), contentAlignment = Alignment.Center) { AppText(initials, color = Tallatro.AcOnColor, style = Tallatro.Typography.Badge) }
        Spacer(Modifier.width(12.dp)); AppText(name, style = Tallatro.Typography.Title)
    }
}
/**
 * Draws a numbered 40dp circle with a label under it. The number is step.ordinal + 1, so the first
 * StepIcon entry shows "1". A filled step gets an Ac background and no outline. An unfilled step
 * gets a transparent background and a 2dp CardBorder outline. The number is drawn in AcOnColor in
 * both states. The label takes the step's color unless highlighted is set, which turns it to Ac.
 */
@Composable fun StepIndicator(filled: Boolean, step: StepIcon, label: String, modifier: Modifier, highlighted: Boolean = false) {
    val color = if (filled) Tallatro.Ac else Tallatro.AcOnColor
    val stroke = BorderStroke(2.dp, Tallatro.CardBorder)
    // Only steps that are not filled get an outline
    val border = if (filled) null else stroke
    // ConstraintLayout places the label relative to the circle instead of stacking them in a
    // Column, so the margin between the two can be set on the link.
    ConstraintLayout(modifier) {
        // createRefs returns handles in order; the first is bound to the circle and the second to
        // the label text.
        val (circle, text) = createRefs()
        // The circle is pinned to the top and centered between the parent's start and end. then()
        // adds the border only when border is non-null, which happens only for unfilled steps.
        // Clip comes before background, so the fill stays inside the circle.
        Box(Modifier.constrainAs(circle) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end) }.size(40.dp).clip(CircleShape).background(if (filled) color else Color.Transparent, CircleShape).then(if (border != null) Modifier.border(border, CircleShape) else Modifier), contentAlignment = Alignment.Center) {
            AppText((step.ordinal + 1).toString(), color = if (filled) Tallatro.AcOnColor else color)
        }
        // The label hangs 4dp below the circle and uses the same start and end links, so both are
        // centered on one vertical axis whatever the label's width.
        AppText(label, modifier = Modifier.constrainAs(text) { top.linkTo(circle.bottom, margin = 4.dp); start.linkTo(parent.start); end.linkTo(parent.end) }, color = if (highlighted) Tallatro.Ac else color)
    }
}
/**
 * Draws a selectable card holding a name and unit, a minus button, the value and a plus button. A
 * tap on the card runs onClick; the round buttons run their own callbacks and change nothing here.
 * The plus button is disabled once value is no longer below maxValue: with value 5 and maxValue 5,
 * a tap on + does nothing. The minus button is always enabled, so any lower limit has to come from
 * stepperValueChangeDown.
 */
@Composable fun Stepper(name: String, unit: StepperUnit, value: Int, maxValue: Int, selected: Boolean, stepperValueChangeUp: () -> Unit, stepperValueChangeDown: () -> Unit, modifier: Modifier = Modifier, onClick: () -> Unit) {
    SelectableCard(modifier, onClick, selected = selected) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the fixed 36dp buttons and the value
            // leave, so the controls sit at the end of the card. The unit is shown through its
            // toString in the CardBorder color.
            Column(Modifier.weight(1f)) { AppText(name, style = Tallatro.Typography.Title); AppText(unit.toString(), color = Tallatro.CardBorder) }
            // Each button is a 36dp circle clipped before clickable, so the ripple stays round.
            Box(Modifier.size(36.dp).clip(CircleShape).clickable(onClick = stepperValueChangeDown), contentAlignment = Alignment.Center) { AppText("-", color = Tallatro.Ac) }
            // The value sits between the two buttons with 12dp on each side and is shown as a
            // plain integer.
            AppText(value.toString(), modifier = Modifier.padding(horizontal = 12.dp), color = Tallatro.Ac)
            Box(Modifier.size(36.dp).clip(CircleShape).clickable(enabled = value < maxValue, onClick = stepperValueChangeUp), contentAlignment = Alignment.Center) { AppText("+", color = Tallatro.Ac) }
        }
    }
}
/**
 * Draws a tappable settings row with a label from labelRes and a trailing arrow. When valueRes is
 * set, the current value appears in the accent color before a small 10dp accent arrow. Without it,
 * a plain arrow is drawn at the icon's default size with no tint.
 */
@Composable fun SettingsRow(labelRes: Int, modifier: Modifier = Modifier, valueRes: Int? = null, onClick: () -> Unit) {
    // clickable comes before fillMaxWidth and padding, so the whole padded row, not just the text,
    // is the tap target and shows the ripple.
    Row(modifier.clickable { onClick() }.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AppText(stringResource(labelRes))
        // The weighted spacer pushes the value and arrow against the row's end edge.
        Spacer(Modifier.weight(1f))
        if (valueRes != null) Row(verticalAlignment = Alignment.CenterVertically) { AppText(stringResource(valueRes), color = Tallatro.Ac); Spacer(Modifier.width(8.dp)); Icon(painterResource(R.drawable.arrow_right), contentDescription = null, modifier = Modifier.size(10.dp), tint = Tallatro.Ac) }
        else Icon(painterResource(R.drawable.arrow_right), contentDescription = null)
    }
}









/**
 * Tappable row of [ChoiceOption] buttons, one per entry.
 * The row builds its own layout modifier; [modifier] is not applied.
 */
@Composable
fun enumChipRow(modifier: Modifier, selected: ChoiceOption?, onClick: (ChoiceOption) -> Unit) {
    // The insets padding is applied first, so the 53dp row starts below the area the top app bar
    // insets reserve. The 8dp horizontal padding then applies inside that height.
    Row(
        modifier = Modifier
            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
            .fillMaxWidth()
            .height(53.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One button per ChoiceOption entry, in declaration order, labelled with the entry's name.
        // Only the entry equal to selected is bold, so a null selected leaves all of them normal.
        // A tap passes the tapped entry itself to onClick.
        ChoiceOption.entries.forEach { opt ->
            IconButton(onClick = { onClick(opt) }) {
                Text(
                    text = opt.name,
                    fontWeight = if (opt == selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/** Full-width pill button whose colors follow the theme and the enabled state. */
@Composable
fun gradientButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) {
    // The colors are read once from LocalAppColors, so a theme change recomposes the button with
    // the new pair.
    val c = LocalAppColors.current
    // The container is one flat color: primaryStart while enabled, cardBorder while disabled.
    val startColor = if (enabled) c.primaryStart else c.cardBorder
    // endColor is used only for the label's text color, primaryEnd while enabled and disabledEnd
    // while disabled.
    val endColor = if (enabled) c.primaryEnd else c.disabledEnd
    // Button itself also blocks clicks when enabled is false, so onClick never runs on a disabled
    // button. The pill is CircleShape, full width and 50dp high.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = startColor)
    ) {
        // The text color is passed directly to Text, so it does not follow Button's own disabled
        // content color.
        Text(text = text, color = endColor)
    }
}

/** Bordered, shadowed card with theme-aware surface color; clickable only when [onClick] is set. */
@Composable
fun borderedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit
) {
    // One shape is used for the shadow, background, border and clip, so all four share 12dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // The card surface and border colors follow the current theme through LocalAppColors.
    val colors = LocalAppColors.current
    // Shadow comes before clip so it is drawn outside the shape. Background, border and clip all
    // use the same shape, so the corners match. Because clickable comes before padding, the touch
    // area and ripple cover the whole card, including contentPadding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, shape)
            .background(colors.cardSurface, shape)
            .border(1.dp, colors.cardBorder, shape)
            .clip(shape)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centers the content, so content narrower than the card sits in its
        // middle.
        content()
    }
}

/** Text shown inside a [borderedCard] without content padding. */
@Composable
fun captionText(modifier: Modifier = Modifier, text: String) {
    // With zero padding and no click handler, the text fills the card edge to edge and taps pass
    // through without a ripple.
    borderedCard(
        modifier = modifier,
        onClick = null,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The text uses Material Text directly, so it takes LocalTextStyle and not the app's
        // StyledText defaults.
        Text(text = text)
    }
}

/**
 * Remote image loaded with Coil and cached in memory and on disk under [cacheKey],
 * or under the data's string form when no key is given. [placeholderRes] is shown
 * as placeholder and on error; a progress indicator is shown while loading.
 */
@Composable
fun remoteImage(
    placeholderRes: Int,
    modifier: Modifier = Modifier,
    data: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    cacheKey: String? = null,
    model: Any? = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .diskCacheKey(cacheKey ?: data.toString())
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCacheKey(cacheKey ?: data.toString())
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .build()
) {
    // The default model is built at call time, so data and cacheKey only matter when model is not
    // passed. The same key is used for the memory and disk caches. With no cacheKey, the key is
    // data.toString(), so every call with null data shares the key "null". The loading slot shows
    // a spinner; the placeholder and error images come from the request.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = { CircularProgressIndicator() },
        contentScale = contentScale
    )
}

/** Full-width outlined pill button whose border and text use [color]. */
@Composable
fun linkButton(text: String, modifier: Modifier = Modifier, color: Color = LocalAppColors.current.link, onClick: () -> Unit) {
    // The border and text take one color, which defaults to the theme's link color, and the button
    // has the same full-width 50dp pill as gradientButton.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        shape = CircleShape,
        border = BorderStroke(2.dp, color)
    ) {
        // The color is passed straight to Text, so it overrides the button's default content
        // color.
        Text(text = text, color = color)
    }
}



// Reusable UI components.

// ── Content slots ─────────────────────────────────────────────────────────────

val buttonContent: @Composable (String) -> Unit = { text ->
    Text(text, style = MaterialTheme.typography.labelLarge)
}

/**
 * An 8dp dot in the theme's primary color. The ComponentKit object declares a badgeContent of its
 * own, and inside the object that member is the one used, not this value.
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
    // rememberSaveable keeps the flag across configuration changes. It starts false, so the input
    // is masked when the field first appears.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    // The field is controlled: text comes from the caller, and every edit only reaches the caller
    // through onValueChange.
    OutlinedTextField(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = if (passwordVisible.value) {
            // While visible, the text is shown as typed.
            VisualTransformation.None
        } else {
            // While masked, each character is drawn as a bullet. Only the display changes;
            // onValueChange still receives the real text.
            PasswordVisualTransformation()
        },
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // The icon shows the action a tap would take: VisibilityOff while the text is
                // shown, Visibility while it is masked.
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
        // Selected: text in the background color on an onBackground fill. Since the border is
        // always onBackground, a selected chip looks solid and an unselected one looks outlined.
        Pair(LocalAppColors.current.background, LocalAppColors.current.onBackground)
    } else {
        Pair(LocalAppColors.current.onBackground, LocalAppColors.current.background)
    }

    // The background is drawn with CircleShape before the clip. clickable is disabled when onClick
    // is null, so a chip with no handler shows no ripple. The 8dp padding lies inside the click
    // area.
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
        // The label uses the body.medium style with the chosen text color; StyledText also adds
        // the app font.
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
    // Same layering as borderedCard: shadow, background, border, clip, click and then padding, all
    // with one 12dp shape.
    val shape = RoundedCornerShape(12.dp)

    // A selected card gets a primary-colored border. Any other card gets the theme's outline, so
    // selection changes only the border color.
    val borderColor = if (selected) {
        LocalAppColors.current.primary
    } else {
        LocalAppColors.current.outline
    }

    // The surface is the theme's background color, not the card surface color that borderedCard
    // uses.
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
        // Content is centered in the card, as in borderedCard.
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
    // An unspecified color is replaced by the theme's onBackground. Since a specified color is
    // then always passed to Text, a color set inside style is not shown, and AppFontFamily
    // likewise overrides any font family in style.
    val defaultColor = LocalAppColors.current.onBackground
    // All layout parameters pass straight through to Material Text. overflow defaults to Clip and
    // maxLines to no limit.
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
 * Works like StyledText for AnnotatedString, with span styles kept. There is no onTextLayout
 * parameter, and style defaults to LocalTextStyle rather than the app's body.medium.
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
    // As in StyledText, an unspecified color becomes onBackground. Spans that set their own color
    // still show it, because span styles are applied over the base color.
    val defaultColor = LocalAppColors.current.onBackground
    // fontFamily is fixed to AppFontFamily here too, so only spans that set a font family differ
    // from it.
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



/**
 * A full-width BasicTextField wrapped in TextFieldDefaults.DecorationBox, so it gets the Material
 * layout (label, indicator, trailing icon) while taking its colors and text style from the
 * parameters. A focus requester is attached only when one is given. The label slot is filled only
 * when label is non-null. The field is always enabled and allows several lines.
 */
@Composable
fun TextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    textStyle: TextStyle = AppThemeKey.current.typography.body,
    focusRequester: FocusRequester? = null,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = G1_2.j0().g,
        unfocusedTextColor = G1_2.j0().g,
        focusedContainerColor = G1_2.j0().z,
        unfocusedContainerColor = G1_2.j0().z,
        cursorColor = G1_2.j0().g,
        focusedIndicatorColor = G1_2.j0().i,
        unfocusedIndicatorColor = G1_2.j0().i,
        focusedPlaceholderColor = G1_2.j0().g,
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // ---------- Final Modifier Assembly ----------
    val finalModifier = modifier
        .fillMaxWidth()
        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)

    // ---------- Core Text Field ----------
    val interactionSource = remember { MutableInteractionSource() }
    // The field and the decoration box share one interactionSource, so focus and press state on
    // the input drive the focused colors and label animation of the decoration. With two separate
    // sources, the decoration would never see focus.
    BasicTextField(
        value = text,
        onValueChange = { newText -> onValueChange(newText) },
        modifier = finalModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = label?.let { { Text(text = it) } },
                trailingIcon = trailingIcon,
                colors = colors,
            )
        }
    )
}

/**
 * A Material TopAppBar. The title defaults to the title text made clickable with onTitleClick, or
 * nothing when title is null. The back arrow appears only when onBackClick is set. The add and
 * clear buttons are always shown, the count only when non-null, and the divider when showDivider
 * is set. The menu button needs onMenuClick and showBack false; showBack does not affect the
 * navigation icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldWithActions(
    modifier: Modifier = Modifier,
    count: Int? = null,
    onAddClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    onTitleClick: () -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
    showDivider: Boolean = true,
    showBack: Boolean = false,
    title: String? = null,
    titleContent: @Composable () -> Unit = {
        if (title != null) {
            // A default value may refer to earlier parameters, so this lambda captures the title
            // and onTitleClick passed in the same call.
            Text(text = title, modifier = Modifier.clickable(onClick = onTitleClick))
        }
    },
) {
    // titleContent fills the title slot as it stands; a caller that passes its own titleContent
    // replaces the clickable title entirely.
    TopAppBar(
        title = titleContent,
        modifier = modifier,
        navigationIcon = {
            if (onBackClick != null) {
                // IconButton gets the caller's lambda directly, so each tap calls onBackClick
                // once.
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (count != null) {
                // The count is drawn as plain text before the add button; a count of 0 still shows
                // "0".
                Text(text = count.toString())
            }
            IconButton(onClick = onAddClick) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            IconButton(onClick = onClearClick) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
            if (showDivider) {
                // The divider separates the add and clear buttons from the menu button that may
                // follow.
                VerticalDivider()
            }
            if (onMenuClick != null && !showBack) {
                // With showBack true, the menu button is left out even when a handler is given.
                IconButton(onClick = onMenuClick) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        },
    )
}



/**
 * Draws an order's header and details. The top row holds the order number and, when onDetailsClick
 * is set, a "view details" link pushed to the end. Below it are a 110x80 image and a column with
 * the status in a status color, the order date and, for some statuses, one more labelled line.
 */
@Composable
fun orderSummary(
    orderNumber: String, image: Any?, orderDate: String, modifier: Modifier = Modifier,
    status: OrderStatus2, statusDetail: String? = null, onDetailsClick: (() -> Unit)? = null
) {
    // t supplies the typography for the labels and c the status and link colors; both come from
    // composition locals, so they follow the current theme.
    val t = AppThemeKey.current
    val c = AppColorsKey.current
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledText(stringResource(R.string.order_number), style = t.typography.label)
            Spacer(Modifier.width(8.dp))
            StyledText(orderNumber)
            Spacer(Modifier.weight(1f))
            if (onDetailsClick != null) {
                // The link row, text and arrow together, is one click target, so a tap on the
                // arrow also opens the details.
                Row(Modifier.clickable { onDetailsClick() }, verticalAlignment = Alignment.CenterVertically) {
                    StyledText(stringResource(R.string.view_details), color = c.primary)
                    Spacer(Modifier.width(8.dp))
                    Icon(painterResource(R.drawable.arrow_right), null, Modifier.size(10.dp), tint = c.primary)
                }
            }
        }
        // An 8dp gap separates the header row from the image and details.
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The Int overload of RoundedCornerShape takes a percentage: 10 percent of the image's
            // shorter 80dp side gives 8dp corners. remember keeps one shape instance across
            // recompositions.
            val shape = remember { RoundedCornerShape(10) }
            // 2131231278 is a drawable resource id
            remoteImage(2131231278, Modifier.size(110.dp, 80.dp).clip(shape), image, ContentScale.Crop)
            Spacer(Modifier.width(8.dp))
            // The top padding is 8dp only when there is an image; with null data the text starts
            // at the top of the row.
            Column(
                Modifier.padding(top = if (image == null) 0.dp else 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Row {
                    StyledText(stringResource(R.string.order_status), style = t.typography.label)
                    // The when has no else, so it lists every OrderStatus2 entry; a new entry will
                    // not compile until it gets a branch here. DELIVERED is shown in the success
                    // color, OUT_FOR_DELIVERY in primary, SHIPPED in secondary and all other
                    // statuses in neutral.
                    val (res, color) = when (status) {
                        OrderStatus2.RECEIVED -> R.string.order_status_received to c.neutral
                        OrderStatus2.SHIPPED -> R.string.order_status_shipped to c.secondary
                        OrderStatus2.OUT_FOR_DELIVERY -> R.string.order_status_out_for_delivery to c.primary
                        OrderStatus2.DELIVERED -> R.string.order_status_delivered to c.success
                        OrderStatus2.RETURNS_INITIATED -> R.string.order_status_returns_initiated to c.neutral
                        OrderStatus2.ITEMS_RETURNED -> R.string.order_status_items_returned to c.neutral
                        OrderStatus2.REFUNDED -> R.string.order_status_refunded to c.neutral
                        OrderStatus2.PENDING -> R.string.pending to c.neutral
                        OrderStatus2.PROCESSING -> R.string.processing to c.neutral
                        OrderStatus2.LINK_SENT -> R.string.link_sent to c.neutral
                        OrderStatus2.IN_PROGRESS -> R.string.in_progress to c.neutral
                        OrderStatus2.BACKORDERED -> R.string.backordered to c.neutral
                        OrderStatus2.REJECTED -> R.string.rejected to c.neutral
                        OrderStatus2.CANCELED -> R.string.canceled to c.neutral
                    }
                    // The status text follows the "order status" label in the same row, using the
                    // label style and the chosen color.
                    StyledText(stringResource(res), color = color, style = t.typography.label)
                }
                Row {
                    StyledText(stringResource(R.string.order_date))
                    Spacer(Modifier.weight(1f))
                    StyledText(orderDate)
                }
                // Only six statuses have a detail label: RECEIVED and SHIPPED show the expected
                // delivery, DELIVERED the delivery, RETURNS_INITIATED the return start and
                // ITEMS_RETURNED and REFUNDED the collection. All other statuses get null.
                val detailLabel = when (status) {
                    OrderStatus2.RECEIVED, OrderStatus2.SHIPPED -> stringResource(R.string.expected_delivery)
                    OrderStatus2.DELIVERED -> stringResource(R.string.delivered)
                    OrderStatus2.RETURNS_INITIATED -> stringResource(R.string.returns_initiated_status)
                    OrderStatus2.ITEMS_RETURNED, OrderStatus2.REFUNDED -> stringResource(R.string.returns_collected)
                    else -> null
                }
                // The row needs both a label and a non-empty statusDetail. For example, DELIVERED
                // with statusDetail "" shows nothing, and PENDING shows nothing whatever
                // statusDetail holds.
                if (detailLabel != null && detailLabel.isNotEmpty() && statusDetail != null && statusDetail.isNotEmpty()) {
                    Row {
                        StyledText(detailLabel)
                        Spacer(Modifier.weight(1f))
                        StyledText(statusDetail)
                    }
                }
            }
        }
    }
}

object ComponentKit {
    /** enumChipRow in the compiled form Java restart blocks call it by. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionPicker(modifier: t_2?, selected: options.OptionGroup?, onClick: Function1<*, *>, composer: Composer?, changed: Int) =
        enumChipRow(modifier as? Modifier ?: Modifier, selected as app.orders.ChoiceOption?) { (onClick as Function1<Any?, Any?>)(it) }

    /**
     * Arrow angle while a section's flag is true: the arrow_down drawable as drawn.
     */
    private const val ROTATION_DOWN = 0f
    /**
     * Arrow angle while the flag is false: the drawable turned upside down.
     */
    private const val ROTATION_UP = 180f

    /**
     * Read by titleButton as its icon button's content. It is lateinit, so reading it before
     * something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var badgeContent: @Composable () -> Unit
    /**
     * Read by the titleBadgeButton overload with a value badge as its trailing button's content;
     * the same lateinit rule applies.
     */
    lateinit var enableBiometricsActionContent: @Composable () -> Unit
    lateinit var biometricsSectionContent: @Composable () -> Unit
    lateinit var actionContent: @Composable () -> Unit
    lateinit var descriptionContent: @Composable () -> Unit
    /** ActionButton's icon: the back arrow, as its callers use it to go back. */
    val buttonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

    /** The questionnaire's settings row: its label and arrow, tappable. */
    @Composable
    fun SettingsRow(onClick: () -> Unit) = app.ui.components.SettingsRow(R.string.questionnaire_caps, onClick = onClick)

    /** The payment sheet's option row (sheets.ActionSheet.showItem, which ItemClickContentLambda restarts) as the wallet calls it. */
    @JvmStatic
    fun selectedItemRow(item: payments.PaymentRequest?, enabled: Boolean, text: String, elevation: Float, onClick: () -> Any?,
                        composer: Composer, changed: Int) = sheets.ActionSheet.showItem(item, enabled, text, elevation, onClick, composer, changed)

    /**
     * A full-width header: the title, a weighted spacer, an icon button at the end, then an accent
     * divider across the full width. The padding is on the inner row, so the divider runs edge to
     * edge.
     */
    @Composable
    fun titleButton(
        title: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // The 16dp padding frames the title and button but not the divider below them.
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title
                )

                // The spacer pushes the icon button to the end of the row however long the title
                // is.
                Spacer(Modifier.weight(1f))

                // Inside this object, badgeContent refers to the object's lateinit member, not the
                // top-level dot, so it must be assigned before the first composition.
                IconButton(
                    onClick = onClick,
                    content = badgeContent
                )
            }

            // The divider uses the accent color from LocalAppColors.
            HorizontalDivider(
                color = LocalAppColors.current.accent
            )
        }
    }

    /** A sheet's heading: [title], [count] in a badge when positive, and a close button running [callback]. */
    @Composable
    fun titleBadgeButton(title: String, badgeImageRes: Int?, callback: () -> Unit, count: Int) {
        // The count appears after the title as plain text only when it is above 0; the close
        // button's icon is badgeImageRes when given, or the Close icon otherwise. The titleButton
        // overload passes 0, so it never shows a count.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            StyledText(text = title)
            if (count > 0) StyledText(text = count.toString(), modifier = Modifier.padding(start = 8.dp))
            Spacer(Modifier.weight(1f))
            // The whole trailing button runs callback whichever icon it shows.
            IconButton(onClick = callback) {
                if (badgeImageRes != null) Icon(painterResource(badgeImageRes), contentDescription = null)
                else Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /** A sheet's heading: [text] and a close button running [event]. */
    @Composable
    fun titleButton(text: String, icon: Int?, event: () -> Unit) = titleBadgeButton(text, icon, event, 0)

    /** [gradientButton] in the argument names the sheets pass. */
    @Composable
    fun gradientButton(callback: () -> Unit, modifier: Modifier, text: String) =
        app.ui.components.gradientButton(text, callback, modifier = modifier)

    /** [linkButton] in the argument names the sheets pass. */
    @Composable
    fun linkButton(callback: () -> Unit, modifier: Modifier, text: String) =
        app.ui.components.linkButton(text, modifier, onClick = callback)

    /** linkButton as the face-scan screens call it. */
    @Composable
    fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
        app.ui.components.SecondaryButton(text, modifier, onClick)

    /** The title alone, in [style] (the sign-in options card's heading). */
    @Composable
    fun titleBadgeButton(title: String, style: TextStyle) = StyledText(text = title, style = style)

    /** The top bar ([app.ui.components.TextFieldWithActions]) titled [text]: a tap on the title runs [onDoubleClick], the trailing menu icon [onTrailingIconClick]. */
    @Composable
    fun TextFieldWithActions(onDoubleClick: () -> Unit, onTrailingIconClick: () -> Unit, showDivider: Boolean, text: String) =
        app.ui.components.TextFieldWithActions(onTitleClick = onDoubleClick, onMenuClick = onTrailingIconClick, showDivider = showDivider, title = text)

    /**
     * The same header layout as titleButton, with a badge holding value before the trailing
     * button. The badge is left out when value is 0 or less.
     */
    @Composable
    fun titleBadgeButton(
        title: String,
        value: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title
                )

                Spacer(Modifier.weight(1f))

                // The badge is only shown for a positive count
                if (value > 0) {
                    // The badge is a fixed 14dp accent circle, whatever number of digits it holds.
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .background(LocalAppColors.current.accent, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The number uses the onAccent color and the small body style so it stands
                        // out on the accent fill.
                        StyledText(
                            text = value.toString(),
                            color = LocalAppColors.current.onAccent,
                            style = LocalAppTypography.current.body.small
                        )
                    }
                }

                // The 8dp gap stays even without a badge, so the button's position does not depend
                // on the count.
                Spacer(Modifier.width(8.dp))

                // Reads the lateinit enableBiometricsActionContent at composition, so it has to be
                // assigned before this header is first drawn.
                IconButton(
                    onClick = onClick,
                    content = enableBiometricsActionContent
                )
            }

            // As in titleButton, the divider is outside the padded row and spans the full width.
            HorizontalDivider(
                color = LocalAppColors.current.accent
            )
        }
    }

    /** keyButton as compiled restart lambdas call it, with the composer and changed flags last. */
    @JvmStatic
    fun keyButton(key: S3Key, modifier: Modifier?, count: Int?, onClick: Function0<*>, composer: Composer?, changed: Int) =
        keyButton(key, modifier ?: Modifier, count) { onClick() }

    /** BiometricsStatus as compiled restart lambdas call it, with the composer and changed flags last. */
    @JvmStatic
    fun BiometricsStatus(status: BiometricState, onBiometricsEnroll: Function0<*>, onBiometricsRequestClick: Function1<BiometricState, *>,
                         modifier: Modifier?, composer: Composer?, changed: Int) =
        BiometricsStatus(status, { onBiometricsEnroll() }, { onBiometricsRequestClick(it) }, modifier ?: Modifier)

    /**
     * A fixed 285x96dp card that shows key.toString() and, when non-null, the count. The whole
     * card is clickable. Card content is laid out as a column, so the count sits under the key.
     */
    @Composable
    fun keyButton(
        key: S3Key,
        modifier: Modifier = Modifier,
        count: Int?,
        onClick: () -> Unit
    ) {
        // cardColors().copy keeps Material's default colors and replaces only the container with
        // the theme's card background.
        Card(
            modifier = modifier
                .size(285.dp, 96.dp)
                .clickable { onClick() },
            shape = CardDefaults.shape,
            colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.cardBackground),
            border = BorderStroke(1.dp, LocalAppColors.current.cardBorder)
        ) {
            StyledText(text = key.toString())
            if (count != null) {
                StyledText(text = count.toString())
            }
        }
    }

    /**
     * A header row with a title and an arrow that toggles a section. The flag starts from expanded
     * and is then kept by rememberSaveable, so a later change of the expanded argument does not
     * move it. With the default true, the content starts hidden, the arrow is at 0° and the title
     * uses textSecondary. One tap sets the flag false: the content animates in, the arrow turns to
     * 180° and the title fades to textPrimary. An explicit color keeps the title one color in both
     * states.
     */
    @Composable
    fun expandableHeader(
        title: String,
        modifier: Modifier = Modifier,
        color: Color? = null,
        fontFamily: TextStyle = LocalAppTypography.current.body.large,
        expanded: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // While this state is true the content stays hidden
        var expanded by rememberSaveable { mutableStateOf(expanded) }

        Column(modifier) {
            // clickable comes before the padding, so the whole full-width row including its 16dp
            // vertical padding toggles the flag.
            Row(
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // animateColorAsState fades between the two text colors instead of switching at
                // once; with a non-null color the target never changes, so nothing animates.
                val titleColor by animateColorAsState(
                    targetValue = color
                        ?: if (expanded) LocalAppColors.current.textSecondary else LocalAppColors.current.textPrimary
                )

                StyledText(
                    text = title,
                    color = titleColor,
                    style = fontFamily
                )

                Spacer(Modifier.weight(1f))

                // The float animation makes the arrow turn smoothly between the two rotation
                // constants on each toggle.
                val rotationState by animateFloatAsState(
                    targetValue = if (expanded) ROTATION_DOWN else ROTATION_UP,
                    label = "rotation"
                )

                Icon(
                    painter = painterResource(id = R.drawable.arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotationState)
                )
            }

            // Called inside the Column, this AnimatedVisibility uses its column form, whose
            // default enter and exit expand and shrink vertically with a fade.
            AnimatedVisibility(visible = !expanded) {
                content()
            }
        }
    }


    /**
     * expandableHeader in the compiled form its callers use: [color] packed, [content] a block
     * that takes its scope (none here); bit 2 of [defaults] gives [modifier] its default.
     */
    @JvmStatic
    fun AppDropdown(
        title: String, modifier: t_2?, color: Long, fontFamily: TextStyle, expanded: Boolean,
        content: f0.c_2, composer: Composer, changed: Int, defaults: Int
    ) = expandableHeader(title, if (defaults and 2 != 0) Modifier else (modifier as? Modifier ?: Modifier), Color(color.toULong()), fontFamily, expanded) {
        // Every call passes a color, so the title never switches between the two theme colors. The
        // content lambda gets null as its first argument, the composer AppDropdown received, and 0
        // as its flags.
        content.invoke(null, composer, 0)
    }


    /**
     * The app's bottom bar ([enumChipRow]) as `app.cart.ui.NavigationLambda`'s bars call it, with [option]'s destination
     * marked: the store for Store (the store screens' bar); nothing builds the Profile and PersonalCard bars, and they
     * mark none. A tap hands the chosen destination to [onClick].
     */
    @JvmStatic
    fun ChoiceBar(modifier: t_2?, option: app.cart.ui.ChoiceBarOption, onClick: Function1<Any?, Unit>, composer: Composer?, changed: Int) =
        enumChipRow(modifier as? Modifier ?: Modifier, if (option == app.cart.ui.ChoiceBarOption.Store) ChoiceOption.BottomBarStore else null) {
            // Only the Store option marks an entry, BottomBarStore; any other option marks none.
            // The tapped ChoiceOption reaches onClick as Any?.
            onClick(it)
        }

    /**
     * expandableHeader as the product details' sections call it: [content] a block that takes its scope (none here);
     * bits 1-4 of [defaults] give [modifier], [color], [fontFamily] and [expanded] their defaults.
     */
    @JvmStatic
    fun CollapsableContent(
        title: String, modifier: t_2?, color: Color?, fontFamily: TextStyle?, expanded: Boolean,
        content: f0.c_2, composer: Composer, changed: Int, defaults: Int
    ) = expandableHeader(
        title,
        if (defaults and 2 != 0) Modifier else (modifier as? Modifier ?: Modifier),
        if (defaults and 4 != 0) null else color,
        if (defaults and 8 != 0 || fontFamily == null) LocalAppTypography.current.body.large else fontFamily,
        if (defaults and 16 != 0) true else expanded,
    ) {
        // defaults bit values 2, 4, 8 and 16 reset modifier, color, fontFamily and expanded. For
        // example, defaults 6 gives Modifier and a null color, so the title takes the theme's two
        // colors. A null fontFamily also falls back to body.large.
        content.invoke(null, composer, 0)
    }

    /**
     * BiometricsStatus's button icons: the fingerprint bodies of the compiled lambda cases, in the
     * order the states are drawn (enrolment required 18, enrolled 19, not enrolled 20, disabled).
     */
    val notEnrolledButtonContent: @Composable () -> Unit = { app.flow4.ScreenContentLambda(20).invoke(currentComposer, 0) }
    /**
     * Each slot creates a ScreenContentLambda with its case number on every composition and runs
     * it at once with the current composer and 0 as its flags.
     */
    val enrolledButtonContent: @Composable () -> Unit = { app.flow4.ScreenContentLambda(19).invoke(currentComposer, 0) }
    val enrolmentRequiredButtonContent: @Composable () -> Unit = { app.flow4.ScreenContentLambda(18).invoke(currentComposer, 0) }

    /**
     * The same toggle pattern as expandableHeader, with a count badge between the title and the
     * arrow. The flag starts from expandedByDefault. While it is true the content is hidden and
     * the arrow is at 0°; a tap on the row flips both.
     */
    @Composable
    fun TitledBiometricsSection(
        title: String, count: Int, modifier: Modifier = Modifier,
        textStyle: TextStyle = AppTypographyKey.current.body.regular,
        expandedByDefault: Boolean,
        content: @Composable () -> Unit
    ) {

        // A MutableState object is kept instead of a delegated var, so reads and writes go through
        // .value.
        val isExpanded = rememberSaveable { mutableStateOf(expandedByDefault) }
        Column(
            modifier = modifier
        ) {
            // Taps anywhere across the full-width row, including its vertical padding, flip the
            // flag.
            Row(
                modifier = Modifier.clickable { isExpanded.value = !isExpanded.value }.fillMaxWidth().padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title,
                    style = textStyle
                )
                Spacer(modifier = Modifier.weight(1f))
                // The badge appears only for a count above 0; a count of 0 leaves just the 8dp gap
                // before the arrow.
                if (count > 0) {
                    // The badge colors come from AppColorsKey, not LocalAppColors as in the other
                    // headers.
                    Box(
                        modifier = Modifier.size(14.dp).background(AppColorsKey.current.badgeBackground, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        StyledText(
                            text = count.toString(),
                            color = AppColorsKey.current.badgeContent,
                            style = AppTypographyKey.current.body.small
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // 0° while the flag is true, 180° while it is false, animated between the two.
                val rotation = animateFloatAsState(if (isExpanded.value) 0f else 180f, label = "rotation")
                Icon(
                    painter = painterResource(R.drawable.arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation.value)
                )
            }
            // The content is shown while the flag is false
            AnimatedVisibility(visible = !isExpanded.value) {
                content()
            }
        }
    }

    /**
     * A full-screen error state: a 120dp tinted alert icon, a centered "please try again" message
     * and a retry button that runs onClick. The column fills the space it gets and centers these
     * on both axes.
     */
    @Composable
    fun ErrorWithRetry(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The alert icon uses the theme's alertTint color.
            Icon(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                tint = AppColorsKey.current.alertTint
            )
            Spacer(modifier = Modifier.height(8.dp))
            StyledText(
                text = stringResource(id = R.string.error_please_try_again),
                textAlign = TextAlign.Center,
                style = AppTypographyKey.current.title.medium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // AppButton gets the try-again string; its onClick is the caller's handler unchanged.
            AppButton(text = stringResource(id = R.string.try_again), onClick = onClick)
        }
    }
    @Composable
    fun ActionButton(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // The container and content colors come from AppColorsKey. The content is this object's
        // buttonContent, the back arrow, which shadows the top-level buttonContent that takes a
        // String.
        IconButton(
            onClick = { onClick() },
            modifier = modifier,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AppColorsKey.current.buttonContainer,
                contentColor = AppColorsKey.current.buttonContentColor
            ),
            content = buttonContent
        )
    }
    /**
     * Shows one row for the device's biometric state. ENROLMENT_REQUIRED offers the enable action
     * and runs onBiometricsEnroll. ENROLLED shows the enabled text with a tick. NOT_ENROLLED
     * offers the enable action again but runs onBiometricsRequestClick. NOT_AVAILABLE and any
     * other state leave the row empty. The two request callbacks receive the current status, so
     * one handler can tell ENROLLED and NOT_ENROLLED apart.
     */
    @Composable
    fun BiometricsStatus(
        status: BiometricState,
        onBiometricsEnroll: () -> Unit,
        onBiometricsRequestClick: (BiometricState) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The when is a statement with an else branch, so a new BiometricState entry
                // compiles and draws nothing until it gets a case.
                when (status) {
                    BiometricState.ENROLMENT_REQUIRED -> {
                        // Only this state calls onBiometricsEnroll; the state is not passed along.
                        IconButton(
                            onClick = { onBiometricsEnroll() },
                            content = enrolmentRequiredButtonContent
                        )
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enable),
                            modifier = Modifier.padding(start = 10.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                    }

                    BiometricState.ENROLLED -> {
                        // A tap hands back ENROLLED, so the caller can treat it as a request to
                        // use or change biometrics.
                        IconButton(
                            onClick = { onBiometricsRequestClick(status) },
                            content = enrolledButtonContent
                        )
                        // The end padding leaves 6dp before the tick image.
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enabled),
                            modifier = Modifier.padding(start = 10.dp, end = 6.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                        // The tick is drawn as an Image, so it keeps its own colors instead of
                        // taking a tint.
                        Image(
                            painter = painterResource(R.drawable.ic_tick),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }

                    BiometricState.NOT_AVAILABLE -> { }

                    BiometricState.NOT_ENROLLED -> {
                        // NOT_ENROLLED shares the enable text with ENROLMENT_REQUIRED but calls
                        // onBiometricsRequestClick(NOT_ENROLLED) instead of the enroll callback.
                        IconButton(
                            onClick = { onBiometricsRequestClick(status) },
                            content = notEnrolledButtonContent
                        )
                        // The start padding here is 2dp, not the 10dp of the other two states.
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enable),
                            modifier = Modifier.padding(start = 2.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                    }

                    // The other states draw nothing here, like NOT_AVAILABLE.
                    else -> { }
                }
            }
        }
    }



    // Order status timeline: one StepIndicator per stage, lines filled up to the current stage.
    @Composable
    fun OrderStatusTimeline(
        currentState: OrderStatus,
        modifier: Modifier,
    ) {
        // Four equally weighted steps in one row. Ordered is always selected. Shipped is selected
        // for Shipped, OutForDelivery and Delivered; OutForDelivery for OutForDelivery and
        // Delivered; Delivered only for Delivered. For example, Shipped gives the lines RightLine,
        // LeftLineAndRightLineThin, BothLinesThin and LeftLineThin.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first step is selected in every state and always uses RightLine; its last
            // argument is true only while the state is Ordered.
            StepIndicator(
                selected = true,
                line = TimelineLine.RightLine,
                label = stringResource(R.string.order_status_ordered),
                modifier = Modifier.weight(1f),
                currentState == OrderStatus.Ordered,
            )
            // While the state is Ordered, this step uses thin lines on both sides. At Shipped it
            // gets a full left line and a thin right one. Past Shipped both lines are full.
            StepIndicator(
                selected = currentState == OrderStatus.Shipped ||
                        currentState == OrderStatus.OutForDelivery ||
                        currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    OrderStatus.Ordered -> TimelineLine.BothLinesThin
                    OrderStatus.Shipped -> TimelineLine.LeftLineAndRightLineThin
                    else -> TimelineLine.BothLines
                },
                label = stringResource(R.string.order_status_shipped),
                modifier = Modifier.weight(1f),
            )
            // Before OutForDelivery both lines are thin. At OutForDelivery the left line is full
            // and the right one thin. At Delivered both are full.
            StepIndicator(
                selected = currentState == OrderStatus.OutForDelivery ||
                        currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    OrderStatus.OutForDelivery -> TimelineLine.LeftLineAndRightLineThin
                    OrderStatus.Delivered -> TimelineLine.BothLines
                    else -> TimelineLine.BothLinesThin
                },
                label = stringResource(R.string.order_status_out_for_delivery),
                modifier = Modifier.weight(1f),
            )
            // The last step has only a left line, full at Delivered and thin in every other state.
            StepIndicator(
                selected = currentState == OrderStatus.Delivered,
                line = when (currentState) {
                    OrderStatus.Delivered -> TimelineLine.LeftLine
                    else -> TimelineLine.LeftLineThin
                },
                label = stringResource(R.string.order_status_delivered),
                modifier = Modifier.weight(1f),
            )
        }
    }


    /**
     * Product details: a media area (video, image pager or single image) with badge and
     * action buttons, followed by name, price, sold disclaimer, color name and color swatches.
     */
    @Composable
    fun ProductDetails(
        name: String,
        price: String,
        colorName: String,
        images: List<String>,
        selectedColor: String?,
        colorMap: Map<String, String>,
        isFavorite: Boolean,
        favoriteClicked: () -> Unit,
        tryOnClicked: () -> Unit,
        buttonConfig: ProductLayout,
        modifier: Modifier = Modifier,
        badge: ProductBadge? = null,
        soldBy: String? = null,
        isTryOnAvailable: Boolean = false,
        videoUrl: String? = null,
        onColorChange: ((String) -> Unit)?,
        onVideoButtonClick: () -> Unit = {}
    ) {
        // Shows the product: first the media area with an overlay, then the name and price, then,
        // in the Detail layout, the seller disclaimer and color name, and last the color swatches.
        // A non-empty videoUrl takes priority over the images. A pager with a page indicator is
        // used only for more than one image in the Detail layout. In any other case the first
        // image, or the placeholder for an empty list, is shown.
        Column(modifier = modifier.fillMaxWidth()) {
            // Page shown by the indicator, kept in sync with the pager
            val currentPage = rememberSaveable { mutableIntStateOf(0) }
            // One 12dp shape clips the video, the pager pages and the single image, and it is also
            // the overlay's background shape.
            val shape = RoundedCornerShape(12.dp)
            // In inspection mode the video branch creates a plain View instead of a WebView, so
            // the preview does not load a page.
            val isInspectionMode = LocalInspectionMode.current

            // Media area
            Box {
                if (!videoUrl.isNullOrEmpty()) {
                    // factory runs once for each view it creates, so the page loaded is the URL
                    // set at that moment; the video area is 350dp high, against 210dp for images.
                    AndroidView(
                        factory = { context ->
                            if (isInspectionMode) View(context)
                            else WebView(context).apply { loadUrl(videoUrl) }
                        },
                        modifier = Modifier
                            .height(350.dp)
                            .fillMaxWidth()
                            .clip(shape)
                    )
                } else if (images.size > 1 && buttonConfig == ProductLayout.Detail) {
                    // pageCount is a lambda, so the pager reads the current list size each time it
                    // measures.
                    val pagerState = rememberPagerState(pageCount = { images.size })
                    // Keyed on selectedColor, the effect runs on first composition and again on
                    // each color change, sending the pager back to page 0 for the new color's
                    // images.
                    LaunchedEffect(selectedColor) {
                        pagerState.scrollToPage(0)
                    }
                    // The pager's page is copied into currentPage during composition, so the
                    // PageIndicator in the overlay reads the same value.
                    currentPage.intValue = pagerState.currentPage
                    // Pages are keyed by their URL, and a pager's keys must be unique, so images
                    // must not contain the same URL twice.
                    HorizontalPager(
                        state = pagerState,
                        key = { images[it] }
                    ) { page ->
                        RemoteImage(
                            2131231278,
                            Modifier
                                .height(210.dp)
                                .fillMaxWidth()
                                .clip(shape),
                            images[page],
                            ContentScale.Crop
                        )
                    }
                } else {
                    // firstOrNull passes null for an empty list, and the image then shows only its
                    // placeholder.
                    RemoteImage(
                        2131231278,
                        Modifier
                            .height(210.dp)
                            .fillMaxWidth()
                            .clip(shape),
                        images.firstOrNull(),
                        ContentScale.Crop
                    )
                }

                // Overlay on top of the media
                if (!videoUrl.isNullOrEmpty()) {
                    // The overlay is a second child of the same Box with the same 350dp height, so
                    // it lies exactly over the video.
                    Column(
                        modifier = Modifier
                            .height(350.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent, shape),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Over a video, only the badge and a close button are drawn; the badge
                        // only when it is set in Detail mode. The favorite and try-on buttons are
                        // not shown.
                        Row(Modifier.fillMaxWidth()) {
                            if (badge != null && buttonConfig == ProductLayout.Detail) {
                                // Over video the badge gets a 60% alpha background, so the video
                                // stays visible behind it.
                                BadgeChip(
                                    badge,
                                    Modifier.padding(start = 10.dp, top = 10.dp),
                                    LocalAppColors.current.badgeBackground.copy(alpha = 0.6f)
                                )
                            }
                            Spacer(Modifier.weight(1f))
                            // The close button runs onVideoButtonClick; showing images again
                            // depends on the caller clearing videoUrl.
                            IconButton(
                                onClick = onVideoButtonClick,
                                modifier = Modifier.padding(end = 2.dp)
                            ) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                } else {
                    // This overlay matches the 210dp image height, so the weighted spacer below
                    // pushes the action row to the image's bottom edge.
                    Column(
                        modifier = Modifier
                            .height(210.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent, shape),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The badge shows only when it is set and the layout is Detail, as over
                        // video.
                        if (badge != null && buttonConfig == ProductLayout.Detail) {
                            Row(Modifier.fillMaxWidth()) {
                                BadgeChip(badge, Modifier.padding(start = 10.dp, top = 10.dp))
                            }
                        }
                        Spacer(Modifier.weight(1f))
                        // Action buttons
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The heart is filled when isFavorite is true and outlined otherwise;
                            // a tap only calls favoriteClicked, which decides the new state.
                            IconButton(onClick = favoriteClicked) {
                                Icon(
                                    if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                    contentDescription = null
                                )
                            }
                            // The same condition as the pager branch, so the indicator appears
                            // only when there is a pager to follow.
                            if (images.size > 1 && buttonConfig == ProductLayout.Detail) {
                                // The indicator receives the image count and currentPage, the page
                                // copied from the pager.
                                PageIndicator(null, images.size, currentPage.intValue)
                            }
                            // Without try-on, a copy of the try-on button is drawn with alpha 0
                            // and an empty handler. It keeps its place, so SpaceBetween still puts
                            // the indicator in the middle; it still takes taps but does nothing.
                            if (isTryOnAvailable) {
                                IconButton(onClick = tryOnClicked) {
                                    Icon(Icons.Filled.Face, contentDescription = null)
                                }
                            } else {
                                // Invisible placeholder keeps the row layout
                                IconButton(onClick = {}, modifier = Modifier.alpha(0f)) {
                                    Icon(Icons.Filled.Face, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // Name and price
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name and price share a row; the weighted spacer pushes the price to the end.
                AppText(name, style = LocalAppTypography.current.styles.title)
                Spacer(Modifier.weight(1f))
                // The price is placed into the price_from format string, so its wording around the
                // value comes from resources.
                AppText(
                    stringResource(R.string.price_from, price),
                    style = LocalAppTypography.current.styles.body
                )
            }

            // The seller disclaimer and color name appear only in the Detail layout; other layouts
            // go from the price straight to the swatches.
            if (buttonConfig == ProductLayout.Detail) {
                Spacer(Modifier.height(8.dp))
                // A null soldBy removes the disclaimer but keeps the 8dp and 12dp gaps around it.
                if (soldBy != null) {
                    AppText(
                        stringResource(R.string.item_sold_disclaimer, soldBy),
                        style = LocalAppTypography.current.styles.caption
                    )
                }
                Spacer(Modifier.height(12.dp))
                AppText(
                    colorName,
                    color = LocalAppColors.current.accent,
                    style = LocalAppTypography.current.styles.body
                )
            }
            // A 12dp gap always precedes the swatch row.
            Spacer(Modifier.height(12.dp))

            // Color swatches
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // One swatch per colorMap entry, in the map's iteration order. The key is the
                // color id: it is compared with selectedColor, passed to onColorChange and used as
                // the image's content description. The value is the swatch image's data.
                colorMap.forEach { (key, value) ->
                    val borderColor =
                        if (selectedColor == key) LocalAppColors.current.accent else Color.Transparent
                    // Unselected swatches get a transparent 1dp border, so every swatch is the
                    // same size whether selected or not. With a null onColorChange, clicks are
                    // disabled.
                    Box(
                        modifier = Modifier
                            .border(1.dp, borderColor, CircleShape)
                            .size(30.dp)
                            .clip(CircleShape)
                            .clickable(enabled = onColorChange != null) { onColorChange?.invoke(key) },
                        contentAlignment = Alignment.Center
                    ) {
                        // The 20dp image sits centered inside the 30dp circle, so the border shows
                        // as a ring around it; ic_alert is its placeholder.
                        RemoteImage(
                            R.drawable.ic_alert,
                            Modifier
                                .clip(CircleShape)
                                .size(20.dp),
                            value,
                            contentDescription = key
                        )
                    }
                }
            }
        }
    }

    // The components of this file in the form source screens call them off ComponentKit. StyledText's text may be a
    // field's error, which is null while none is set (RegisterFormContent): it shows as no text.
    @Composable
    fun StyledText(
        text: String?, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalAppTypography.current.body.medium,
    ) = app.ui.components.StyledText(text.orEmpty(), modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /**
     * Forwards every argument unchanged to the top-level StyledText, so AppText and StyledText
     * draw identically.
     */
    @Composable
    fun AppText(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalAppTypography.current.body.medium,
    ) = app.ui.components.StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style)

    /** borderedCard holding a form. */
    @Composable
    fun FormCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) = borderedCard(modifier, content = content)

    /** The app text field; the placeholder rests inside the field as its label while the text is empty. */
    @Composable
    fun TextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: String? = null,
        placeHolderString: String? = null, keyboardOptions: KeyboardOptions = KeyboardOptions(),
        keyboardActions: KeyboardActions = KeyboardActions(),
    ) = app.ui.components.TextField(value, onValueChange, modifier, label ?: placeHolderString,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)

    /** The masked password field. */
    @Composable
    fun OutlinedTextInput(
        value: String, placeHolderString: String, onValueChange: (String) -> Unit, keyboardActions: KeyboardActions,
        keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        modifier: Modifier = Modifier, focusRequestor: FocusRequester? = null,
    ) = app.ui.components.OutlinedTextInput(value, placeHolderString, onValueChange, keyboardActions, keyboardOptions, modifier, focusRequestor)

    // onClick may return a value: compiled click actions (RegisterFormContent's ShippingAddressSubmitAction) are handed here.
    @Composable
    fun gradientButton(text: String, onClick: () -> Any?, enabled: Boolean = true, modifier: Modifier = Modifier) =
        app.ui.components.gradientButton(text, { onClick() }, enabled, modifier)

    /** The back arrow at the start of RegisterFormContent's title, under the name it calls it by (OnboardingContent's same
     *  register header draws BackButton(modifier, onClick) there). */
    @Composable
    fun InitialsBadge(modifier: Modifier, onClick: () -> Unit) = ActionButton(modifier, onClick)

    /**
     * Passes no contentDescription or cacheKey, so the image's cache key is data.toString().
     */
    @Composable
    fun remoteImage(placeholderRes: Int, modifier: Modifier = Modifier, data: Any?, contentScale: ContentScale = ContentScale.Crop) =
        app.ui.components.remoteImage(placeholderRes, modifier, data, contentScale)

    /** remoteImage in the compiled form the screen renderers call; [defaults] marks the trailing arguments left out. */
    @JvmStatic
    fun image(placeholderRes: Int, modifier: t_2?, data: Any?, contentScale: ContentScale?, contentDescription: String?, cacheKey: String?,
              onClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) =
        app.ui.components.remoteImage(placeholderRes, modifier as? Modifier ?: Modifier, data, contentScale ?: ContentScale.Crop)

    /** [titleButton] in the compiled form (flags and composer first) that Java restart blocks call it by. */
    @JvmStatic
    fun titleButton(changed: Int, composer: Composer?, modifier: t_2?, title: String, onClick: () -> Any?) =
        titleButton(title, modifier as? Modifier ?: Modifier) { onClick() }

    /** [InitialsBadge] (the initials' badge beside the name) in the compiled form the settings menu's header (ScreenBodyLambda 2) calls. */
    @JvmStatic
    fun screenHeader(initials: String, name: String, modifier: t_2?, composer: Composer?, changed: Int) =
        app.ui.components.InitialsBadge(initials, name, modifier as? Modifier ?: Modifier)

    /** [ErrorWithRetry] in the compiled form (flags and composer first) that a list body's error state calls. */
    @JvmStatic
    fun errorContent(changed: Int, composer: Composer?, modifier: t_2?, onClick: () -> Unit) =
        ErrorWithRetry(modifier as? Modifier ?: Modifier, onClick)

    /** [ActionButton] (the back arrow of the login headers) in the compiled form (flags and composer first). */
    @JvmStatic
    fun backButton(changed: Int, composer: Composer?, modifier: t_2?, onClick: () -> Any?) =
        ActionButton(modifier as? Modifier ?: Modifier) { onClick() }

    /** TextField in the compiled form: [placeholder] as its label, the keyboard options and actions given. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: t_2?, placeholder: String?, label: String?, leadingIcon: Any?,
        trailingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, focusRequester: Any?, textStyle: Any?,
        composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.components.TextField(value, onValueChange, modifier as? Modifier ?: Modifier, label ?: placeholder,
        keyboardOptions = keyboardOptions ?: KeyboardOptions(), keyboardActions = keyboardActions ?: KeyboardActions())

    /** gradientButton in the compiled form; bit 2 of [defaults] leaves [enabled] at true. */
    @JvmStatic
    fun primaryButton(text: String, onClick: () -> Any?, enabled: Boolean, modifier: t_2?, composer: Composer?, changed: Int, defaults: Int) =
        app.ui.components.gradientButton(text, { onClick() }, if (defaults and 4 != 0) true else enabled, modifier as? Modifier ?: Modifier)

    /** components.PrimaryButton in the compiled form (the ClearFit scan's start button); bit 2 of [defaults] leaves [disabled] at false. */
    @JvmStatic
    fun LabeledButton(text: String, onClick: () -> Any?, disabled: Boolean, modifier: t_2?, composer: Composer?, changed: Int, defaults: Int) =
        components.PrimaryButton(text, { onClick() }, if (defaults and 4 != 0) false else disabled, modifier as? Modifier ?: Modifier)

    /** borderedCard with content given as a composable lambda object. */
    @Composable
    fun borderedCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, contentPadding: PaddingValues = PaddingValues(16.dp), content: Any) =
        app.ui.components.borderedCard(modifier, onClick, contentPadding) { androidx.compose.ui.runContent(content) }

    /** borderedCard in the compiled form: [defaults] bits 0..2 mark modifier, onClick and contentPadding left out. */
    @JvmStatic
    fun borderedCard(modifier: t_2?, onClick: (() -> Unit)?, contentPadding: PaddingValues?, content: Any, composer: Composer?, changed: Int, defaults: Int) =
        app.ui.components.borderedCard(
            if (defaults and 1 != 0) Modifier else (modifier as? Modifier ?: Modifier),
            if (defaults and 2 != 0) null else onClick,
            if (defaults and 4 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding,
        ) { androidx.compose.ui.runContent(content) }

    // The text helpers in the form compiled screens call them: colors as packed Long values,
    // overflow as its ordinal, then the composer, the changed flags and a mask whose bit i set
    // means "parameter i takes its default".
    @JvmStatic
    fun StyledText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        // default(bit) is true when that bit of defaults is set. Bit 0, the text, is never
        // checked, so the text is always used. For example, defaults 4 (bit 2) leaves color
        // Unspecified, which StyledText turns into onBackground, while defaults 6 also resets the
        // modifier. The Long color is read as the raw bits of a Color, and overflow goes through
        // overflowOf.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // Each parameter either takes the top-level StyledText's own default or the value given; a
        // null style also falls back to body.medium.
        app.ui.components.StyledText(
            text = text,
            modifier = if (default(1)) Modifier else (modifier as? Modifier ?: Modifier),
            color = if (default(2)) Color.Unspecified else Color(color.toULong()),
            textAlign = if (default(3)) null else textAlign,
            overflow = if (default(4)) TextOverflow.Clip else overflowOf(overflow),
            softWrap = if (default(5)) true else softWrap,
            maxLines = if (default(6)) Int.MAX_VALUE else maxLines,
            minLines = if (default(7)) 1 else minLines,
            onTextLayout = if (default(8)) null else onTextLayout,
            style = if (default(9) || style == null) LocalAppTypography.current.body.medium else style,
        )
    }

    /** StyledText under the names other compiled screens call it by. */
    @JvmStatic
    fun text(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /**
     * BodyText, text and styledText forward all arguments unchanged, so they read the mask exactly
     * as StyledText does. The Color overload converts its color to the same Long bits, and they
     * survive the round trip unchanged.
     */
    @JvmStatic
    fun BodyText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** [BodyText] with its colour as the theme's colour roles give it (the product details' description). */
    @JvmStatic
    fun BodyText(
        text: String, modifier: t_2?, color: Color, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color.value.toLong(), textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        defaults)

    /** [StyledAnnotatedText] in the compiled form the product details' shipping section calls it by; bit i of [defaults] set leaves parameter i at its default. */
    @JvmStatic
    fun AnnotatedBodyText(
        text: AnnotatedString, modifier: t_2?, color: Color, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        // The bit positions match StyledText only up to bit 7. With no onTextLayout here, bit 8 is
        // the style, which falls back to LocalTextStyle when set or when style is null.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        StyledAnnotatedText(
            text = text,
            modifier = if (default(1)) Modifier else (modifier as? Modifier ?: Modifier),
            color = if (default(2)) Color.Unspecified else color,
            textAlign = if (default(3)) null else textAlign,
            overflow = if (default(4)) TextOverflow.Clip else overflowOf(overflow),
            softWrap = if (default(5)) true else softWrap,
            maxLines = if (default(6)) Int.MAX_VALUE else maxLines,
            minLines = if (default(7)) 1 else minLines,
            style = if (default(8) || style == null) LocalTextStyle.current else style,
        )
    }

    /**
     * Same forwarding as text and BodyText.
     */
    @JvmStatic
    fun styledText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /**
     * Same forwarding; AppText with a Long color reads the mask exactly as StyledText does.
     */
    @JvmStatic
    fun AppText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** TextFieldWithActions in the compiled form: [defaults] bit i set leaves parameter i (modifier .. titleContent) out. */
    @JvmStatic
    fun TextFieldWithActions(
        modifier: t_2?, count: Int?, onAddClick: Any?, onClearClick: Any?, onTitleClick: Any?, onBackClick: Any?, onMenuClick: Any?,
        showDivider: Boolean, showBack: Boolean, title: String?, titleContent: Any?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bits 0 to 10 follow the parameter order, modifier to titleContent.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // A handler that is masked or null becomes null. The add, clear and title handlers then
        // become empty lambdas, while back and menu stay null, so their buttons disappear. For
        // example, with bit 6 set there is no menu button even if onMenuClick is given.
        fun action(bit: Int, handler: Any?): (() -> Unit)? =
            if (default(bit) || handler == null) null else ({ androidx.compose.foundation.runHandler(handler) })
        // onTitle is computed once, so the default title and a rebuilt one both tap through the
        // same handler.
        val onTitle = action(4, onTitleClick) ?: {}
        // When the title is masked, titleText is null, and neither the default title content nor
        // the rebuilt one shows a title.
        val titleText = if (default(9)) null else title
        // showDivider defaults to true and showBack to false when their bits are set. When bit 10
        // is set or titleContent is null, the title content is rebuilt as the clickable title
        // text.
        app.ui.components.TextFieldWithActions(
            modifier = if (default(0)) Modifier else (modifier as? Modifier ?: Modifier),
            count = if (default(1)) null else count,
            onAddClick = action(2, onAddClick) ?: {},
            onClearClick = action(3, onClearClick) ?: {},
            onTitleClick = onTitle,
            onBackClick = action(5, onBackClick),
            onMenuClick = action(6, onMenuClick),
            showDivider = if (default(7)) true else showDivider,
            showBack = if (default(8)) false else showBack,
            title = titleText,
            titleContent = if (default(10) || titleContent == null) {
                { if (titleText != null) androidx.compose.material3.Text(text = titleText, modifier = Modifier.clickable(onClick = onTitle)) }
            } else {
                { androidx.compose.ui.runContent(titleContent) }
            },
        )
    }

    /** A tappable full-width row of an icon and its label, in the compiled form: bit 0 of [defaults] leaves the modifier out. */
    @JvmStatic
    fun iconTextRow(iconRes: Int, modifier: t_2?, label: String, onClick: () -> Any?, composer: Composer?, changed: Int, defaults: Int) =
        Row(
            modifier = (if (defaults and 1 != 0) Modifier else (modifier as? Modifier ?: Modifier))
                .fillMaxWidth().clickable { onClick() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row fills the width before clickable and padding come, so the whole padded row
            // is the tap target. The icon is 24dp with a 16dp gap before the label.
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
            // The label goes through the object's nullable-text StyledText, so it gets the theme
            // color and app font.
            StyledText(label)
        }

    /** A titled section whose compiled column [content] shows and hides under its header ([expandableHeader]). */
    @Composable
    fun CollapsibleSection(title: String, content: Any) = expandableHeader(title) { androidx.compose.ui.runContent(content, androidx.compose.foundation.layout.ColumnScopeInstance) }

    /** Text with its spans ([StyledAnnotatedText]). */
    @Composable
    fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier) = StyledAnnotatedText(text, modifier)

    /** Underlined text in [textColor] that runs [onClick] when tapped. */
    @Composable
    fun TextLink(text: String, textColor: Color, onClick: () -> Unit) =
        StyledText(text, Modifier.clickable { onClick() }, color = textColor,
            style = LocalAppTypography.current.body.medium.copy(textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline))

    /** A short label in the body's large style. */
    @Composable
    fun LabelText(text: String) = StyledText(text, style = LocalAppTypography.current.body.large)

    /** The order's status banner in the compiled form the order details renderer calls: the success banner for a success state. */
    @JvmStatic
    fun OrderSummaryColumn(status: app.orders.OrderStatus2, modifier: t_2?, composer: Composer?, changed: Int) =
        if (app.orders.OrderStatus2.SUCCESS_STATES.contains(status)) SuccessStatusBanner(status, modifier as? Modifier)
        else StatusBanner(status, modifier as? Modifier)

    /** The card holding an order's progress steps, in the compiled form: bits 0-2 of [defaults] leave modifier, colors and border out. */
    @JvmStatic
    fun Stepper(modifier: t_2?, colors: Any?, border: Any?, content: Any, composer: Composer?, changed: Int, defaults: Int) =
        ContentCard(modifier as? Modifier ?: Modifier, PaddingValues(0.dp)) { androidx.compose.ui.runContent(content) }

    /**
     * [expandableHeader] in the compiled form the filter sections call, [expanded] seeding its state; [hasSelection] (a
     * choice of this section is selected) is handed to the content lambda by the caller, the header shows nothing of it.
     */
    @JvmStatic
    fun ExpandableSection(title: String, hasSelection: Boolean, modifier: t_2?, color: Any?, expanded: Boolean, content: Any,
                          composer: Composer?, changed: Int) =
        expandableHeader(title, modifier as? Modifier ?: Modifier, color as? Color, expanded = expanded) { androidx.compose.ui.runContent(content) }

    /** TextOverflow by its ordinal in the compiled form: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(ordinal: Int): TextOverflow = when (ordinal) {
        // Only 2 and 3 are mapped; every other number, including 0 and 1, gives Clip, so overflow
        // 5 also clips.
        2 -> TextOverflow.Ellipsis
        // Visible lets text draw beyond the layout bounds instead of cutting it off.
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
