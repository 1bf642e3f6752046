// Stand-in for Material 3 under the minified names compiled-style callers use (androidx.compose.material3): each
// object forwards to the component it stands for. Colours come as Long bits, dp as Float, [default] bits mark the
// parameters a caller left out, and content comes as composable lambdas.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.y0_2 as PaddingName
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.runContent
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The colour of bits [bits], or [fallback] when they are 0 (left out) or unspecified. */
internal fun colorOr(bits: Long, fallback: Color): Color =
    if (bits == 0L || bits == Color.l) fallback else Color(bits.toULong())

/** Text(text, modifier, color, ..., style). */
object u5_2 {
    /** Compiled callers may hand a nullable text; Text takes none, so null fails as Text's own parameter check would. */
    @JvmStatic fun b(text: String?, modifier: t_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer?, changed: Int, changed1: Int,
                     default: Int) =
        Text(requireNotNull(text) { "text" }, modifier.asModifier(), colorOr(color, Color.Unspecified), fontStyle = fontStyle as? FontStyle,
            fontWeight = fontWeight as? FontWeight, fontFamily = fontFamily as? FontFamily,
            textDecoration = textDecoration as? TextDecoration, textAlign = textAlign as? TextAlign,
            maxLines = if (default and 0x1000 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            style = style as? TextStyle ?: LocalTextStyle.current)

    /** The same, for Kotlin callers that hand the colour as a Color rather than its packed value. */
    @JvmStatic fun b(text: String?, modifier: t_2?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer?, changed: Int, changed1: Int,
                     default: Int) =
        b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** Icon(painter / imageVector, contentDescription, modifier, tint). */
object B2_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: t_2?, tint: Long, composer: Composer?, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier.asModifier(), colorOr(tint, LocalContentColor.current))
    /** The same, with the painter held as a PainterAsset. */
    @JvmStatic fun a(painter: app.painting.PainterAsset, contentDescription: String?, modifier: t_2?, tint: Long, composer: Composer?, changed: Int, default: Int) =
        a(painter as Painter, contentDescription, modifier, tint, composer, changed, default)
    /** Icon(imageVector or painter, contentDescription, modifier, tint). */
    @JvmStatic fun b(image: Any, contentDescription: String?, modifier: t_2?, tint: Long, composer: Composer?, changed: Int, default: Int) =
        if (image is Painter) a(image, contentDescription, modifier, tint, composer, changed, default)
        else Icon(image as ImageVector, contentDescription, modifier.asModifier(), colorOr(tint, LocalContentColor.current))
}

/** ButtonColors under the name compiled callers use, with its colours as bits. */
typealias W_2 = ButtonColors

fun W_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()))

/** ButtonDefaults.buttonColors. */
object X_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField val a: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding
    @JvmStatic fun a(composer: Composer?): ButtonColors = ButtonDefaults.buttonColors()
    @JvmStatic fun b(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
                     composer: Composer?, default: Int): ButtonColors {
        val d = ButtonDefaults.buttonColors()
        return ButtonColors(if (default and 1 != 0) d.containerColor else Color(containerColor.toULong()),
            if (default and 2 != 0) d.contentColor else Color(contentColor.toULong()),
            if (default and 4 != 0) d.disabledContainerColor else Color(disabledContainerColor.toULong()),
            if (default and 8 != 0) d.disabledContentColor else Color(disabledContentColor.toULong()))
    }
}

/** Material 3 components of one minified class: dividers, buttons, cards, icon buttons, sheet states. */
object Q3_2 {
    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun k(modifier: t_2?, thickness: Float, color: Long, composer: Composer?, changed: Int, default: Int) =
        HorizontalDivider(modifier.asModifier(), if (default and 2 != 0) 1.dp else Dp(thickness), colorOr(color, Color.LightGray))
    /** VerticalDivider(modifier, thickness, color). */
    @JvmStatic fun q(modifier: t_2?, thickness: Float, color: Long, composer: Composer?, changed: Int) =
        VerticalDivider(modifier.asModifier(), Dp(thickness), colorOr(color, Color.LightGray))
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); [default] bit 4 leaves enabled true. */
    @JvmStatic fun l(onClick: Any?, modifier: t_2?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
                     composer: Composer?, changed: Int, default: Int) =
        IconButton({ androidx.compose.foundation.runHandler(onClick) }, modifier.asModifier(), default and 4 != 0 || enabled) { runContent(content) }
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun d(onClick: Any?, modifier: t_2?, enabled: Boolean, shape: Q_2?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
                     contentPadding: PaddingName?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        Button({ androidx.compose.foundation.runHandler(onClick) }, modifier.asModifier(), default and 4 != 0 || enabled,
            content = { runContent(content, this) })
    /** TextButton(onClick, content) as source screens call it. */
    fun p(onClick: () -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        TextButton(onClick, content = content)
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun p(onClick: Any?, modifier: t_2?, enabled: Boolean, shape: Q_2?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
                     contentPadding: PaddingName?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        TextButton({ androidx.compose.foundation.runHandler(onClick) }, modifier.asModifier(), default and 4 != 0 || enabled,
            content = { runContent(content, this) })
    /** CardDefaults.cardColors(containerColor, contentColor); [default] bit 2 leaves the content colour out. */
    @JvmStatic fun s(changed: Int, default: Int, containerColor: Long, contentColor: Long, composer: Composer?): CardColors {
        val d = CardDefaults.cardColors()
        return CardDefaults.cardColors(if (default and 1 != 0) d.containerColor else Color(containerColor.toULong()),
            if (default and 2 != 0) d.contentColor else Color(contentColor.toULong()))
    }
    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic fun w(defaultElevation: Float, default: Int): CardElevation = CardElevation(Dp(defaultElevation))
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic fun e(modifier: t_2?, shape: Q_2?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any?,
                     composer: Composer?, changed: Int, default: Int) =
        Card(modifier.asModifier(), (shape as? Shape) ?: RectangleShape, colors ?: CardDefaults.cardColors(),
            elevation ?: CardDefaults.cardElevation(), border) { runContent(content, this) }
    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    @JvmStatic fun g(modifier: t_2?, shape: Q_2?, colors: CardColors?, elevation: CardElevation?, content: Any?,
                     composer: Composer?, changed: Int, default: Int) =
        ElevatedCard(modifier.asModifier(), (shape as? Shape) ?: RectangleShape, colors ?: CardDefaults.elevatedCardColors(),
            elevation ?: CardDefaults.elevatedCardElevation()) { runContent(content, this) }
    /** SnackbarHost(hostState, modifier, snackbar). */
    @JvmStatic fun o(hostState: v4_2, modifier: t_2?, snackbar: Any?, composer: Composer?, changed: Int, default: Int) =
        SnackbarHost(hostState, modifier.asModifier())
    /** rememberStandardBottomSheetState(initialValue, skipHiddenState). */
    @JvmStatic fun C(initialValue: i4_2, skipHiddenState: Boolean, composer: Composer?, changed: Int, default: Int): SheetState =
        rememberStandardBottomSheetState(initialValue, skipHiddenState)
    /** rememberBottomSheetScaffoldState(bottomSheetState). */
    @JvmStatic fun B(bottomSheetState: SheetState, composer: Composer?, default: Int): V_2 = rememberBottomSheetScaffoldState(bottomSheetState)
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, position, containerColor, contentColor, insets, content). */
object V3_2 {
    /**
     * The fabPosition argument is dropped and null is passed on, so the floating action button is
     * never placed by position here, unlike Material 3's Scaffold, which positions it by this
     * value; insets left out become an empty WindowInsets.
     */
    @JvmStatic fun a(modifier: t_2?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                     containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any?,
                     composer: Composer?, changed: Int, default: Int) =
        Scaffold(modifier.asModifier(), { runContent(topBar) }, { runContent(bottomBar) }, { runContent(snackbarHost) },
            { runContent(floatingActionButton) }, null, colorOr(containerColor, Color.Unspecified), colorOr(contentColor, Color.Unspecified),
            contentWindowInsets ?: WindowInsets()) { padding -> runContent(content, padding) }
}

/** ModalNavigationDrawer and rememberDrawerState. */
object A3_2 {
    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): the drawer shows when open. */
    @JvmStatic fun c(drawerContent: Any?, modifier: t_2?, drawerState: Z1_2, gesturesEnabled: Boolean, scrimColor: Long, content: Any?,
                     composer: Composer?, changed: Int) =
        ModalNavigationDrawer({ runContent(drawerContent) }, modifier.asModifier(), drawerState, gesturesEnabled) { runContent(content) }
    @JvmStatic fun f(initialValue: a2_2, composer: Composer?, changed: Int): Z1_2 = rememberDrawerState(initialValue)
    /** ModalDrawerSheet(drawerTonalElevation, .., drawerContainerColor, drawerContentColor, .., drawerShape, modifier, windowInsets, content). */
    @JvmStatic fun b(drawerTonalElevation: Float, changed: Int, drawerContainerColor: Long, drawerContentColor: Long, composer: Composer?,
                     drawerShape: Any?, modifier: t_2?, windowInsets: Any?, content: Any?) =
        androidx.compose.foundation.layout.container("DrawerSheet", modifier.asModifier()) { runContent(content, C_2) }
}

/**
 * In this stub the drawer's content is recorded only while drawerState is open, and
 * gesturesEnabled and scrimColor have no effect; Material 3 composes drawerContent even when
 * closed, keeping it offscreen, and draws a scrim over the content while open.
 */
@androidx.compose.runtime.Composable
fun ModalNavigationDrawer(drawerContent: @androidx.compose.runtime.Composable () -> Unit, modifier: Modifier = Modifier,
                          drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed), gesturesEnabled: Boolean = true,
                          scrimColor: Color = Color.Unspecified, content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.foundation.layout.container("NavigationDrawer", modifier) {
        if (drawerState.isOpen) androidx.compose.foundation.layout.container("Drawer", Modifier, drawerContent)
        content()
    }

/** DropdownMenu and DropdownMenuItem. */
object p_2 {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). */
    @JvmStatic fun b(text: Any?, onClick: Any?, modifier: t_2?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?,
                     contentPadding: PaddingName?, interactionSource: Any?, composer: Composer?, changed: Int, default: Int) =
        DropdownMenuItem({ runContent(text) }, { androidx.compose.foundation.runHandler(onClick) }, modifier.asModifier(),
            leadingIcon?.let { { runContent(it) } }, trailingIcon?.let { { runContent(it) } }, default and 32 != 0 || enabled)
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, elevations, border, content). */
    @JvmStatic fun a(expanded: Boolean, onDismissRequest: Any?, modifier: t_2?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
                     containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?,
                     composer: Composer?, changed: Int, changed1: Int, default: Int) =
        DropdownMenu(expanded, { androidx.compose.foundation.runHandler(onDismissRequest) }, modifier.asModifier()) { runContent(content, this) }
}

/** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
object h5_2 {
    /** ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs). */
    @JvmStatic fun a(edgePadding: Float, selectedTabIndex: Int, changed: Int, containerColor: Long, contentColor: Long, composer: Composer?,
                     modifier: t_2?, tabs: Any?, indicator: Any?, divider: Any?) =
        TabRow(selectedTabIndex, modifier.asModifier()) { runContent(tabs) }
    /** TabRow(selectedTabIndex, modifier) { tabs }. */
    @JvmStatic fun c(selectedTabIndex: Int, modifier: t_2?, tabs: () -> Unit) = TabRow(selectedTabIndex, modifier.asModifier()) { tabs() }
    /**
     * The colours, indicator and divider are all ignored; only the tabs are run inside a TabRow
     * node, whereas Material 3 draws an indicator under the selected tab and a divider below the
     * row.
     */
    @JvmStatic fun c(selectedTabIndex: Int, modifier: t_2?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
                     tabs: Any?, composer: Composer?, changed: Int, default: Int) =
        TabRow(selectedTabIndex, modifier.asModifier()) { runContent(tabs) }
}

/** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor). */
object Z5_2 {
    /** The object itself, which compiled callers read as a field before calling a(...). */
    @JvmField val a = this
    /**
     * Only the container and title colours are passed on; scrolledContainerColor and
     * navigationIconContentColor are dropped here, while Material 3's topAppBarColors applies all
     * four.
     */
    @JvmStatic fun a(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
                     composer: Composer?, default: Int): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(colorOr(containerColor, Color.Unspecified), colorOr(titleContentColor, Color.Unspecified))
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
object v_2 {
    /**
     * expandedHeight, windowInsets and colors are ignored, so the bar keeps its default colours
     * and insets whatever the caller hands in.
     */
    @JvmStatic fun a(title: Any?, modifier: t_2?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
                     colors: TopAppBarColors?, composer: Composer?, changed: Int, default: Int) =
        TopAppBar({ runContent(title) }, modifier.asModifier(), { runContent(navigationIcon) }, { runContent(actions, this) })
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object H4_2 {
    @JvmStatic fun a(modifier: t_2?, shape: Q_2?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                     border: BorderStroke?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        Surface(modifier.asModifier(), (shape as? Shape) ?: RectangleShape, colorOr(color, Color.Unspecified),
            colorOr(contentColor, Color.Unspecified), Dp(tonalElevation), Dp(shadowElevation), border) { runContent(content) }
}

/** rememberDatePickerState(initialSelectedDateMillis, yearRange, initialDisplayMode, selectableDates). */
object L1_2 {
    /**
     * Left-out arguments (null) take the same defaults the Kotlin overload below uses.
     */
    @JvmStatic fun o(initialSelectedDateMillis: Long?, yearRange: IntRange?, initialDisplayMode: DisplayMode?, selectableDates: SelectableDates?,
                     composer: Composer?, changed: Int, default: Int): DatePickerState =
        rememberDatePickerState(initialSelectedDateMillis, yearRange ?: DatePickerDefaults.YearRange,
            initialDisplayMode ?: DisplayMode.Picker, selectableDates ?: DatePickerDefaults.AllDates)
}

/**
 * The state is held with remember, not rememberSaveable as in Material 3, so the selected date is
 * not restored after the activity is recreated.
 */
@androidx.compose.runtime.Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null, yearRange: IntRange = DatePickerDefaults.YearRange,
                            initialDisplayMode: DisplayMode = DisplayMode.Picker,
                            selectableDates: SelectableDates = DatePickerDefaults.AllDates): DatePickerState =
    androidx.compose.runtime.remember { DatePickerState(initialSelectedDateMillis, yearRange, initialDisplayMode, selectableDates) }

/** DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors, properties, content). */
object Z0_2 {
    /**
     * This records a Dialog node inline instead of opening a dialog window, and onDismissRequest
     * is never called. The content runs first, then the confirm button and then the dismiss
     * button.
     */
    @JvmStatic fun a(onDismissRequest: Any?, confirmButton: Any?, modifier: t_2?, dismissButton: Any?, shape: Any?, tonalElevation: Float,
                     colors: Any?, properties: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        androidx.compose.foundation.layout.container("Dialog", modifier.asModifier()) {
            runContent(content, C_2)
            runContent(confirmButton)
            runContent(dismissButton)
        }
}

/** LinearProgressIndicator(modifier, color, trackColor) without progress. */
object N3_2 {
    @JvmStatic fun d(modifier: t_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Int, composer: Composer?, changed: Int) =
        LinearProgressIndicator(modifier.asModifier(), colorOr(color, Color.Unspecified), colorOr(trackColor, Color.Unspecified))
}

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource); [default] bit 16 leaves enabled true. */
object L4 {
    /**
     * thumbContent, colors and interactionSource are ignored here, so Material 3's thumb icon and
     * custom colours never appear.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: t_2?, thumbContent: Any?, enabled: Boolean, colors: Any?,
                     interactionSource: Any?, composer: Composer?, changed: Int, default: Int) =
        Switch(checked, (onCheckedChange as Function1<Any?, Any?>?)?.let { f -> { v: Boolean -> f(v) } }, modifier.asModifier(),
            enabled = default and 16 != 0 || enabled)
}

// Material 3 functions as compiled callers call them by their own names, with composer, change flags and [default] bits.
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int, default: Int) =
    Q3_2.k(modifier, thickness, color, composer, changed, default)

/** HorizontalDivider with its colour as a [androidx.compose.ui.graphics.Color] (the theme's colour roles). */
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: androidx.compose.ui.graphics.Color, composer: Composer?, changed: Int, default: Int) =
    Q3_2.k(modifier, thickness, color.value.toLong(), composer, changed, default)

fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean, confirmValueChange: ((SheetValue) -> Boolean)?, composer: Composer?,
                                  changed: Int, default: Int): SheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange ?: { true })

fun Scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
             containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any?, composer: Composer?, changed: Int,
             default: Int) =
    V3_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
        content, composer, changed, default)

/** Scaffold with named slots handed in compiled form: bars as (composer, changed) lambdas, content as (padding, composer, changed). */
fun Scaffold(modifier: Modifier = Modifier, topBar: Any? = null, bottomBar: Any? = null, content: rd.e_2<PaddingValues, Composer, Int, Any?>) =
    Scaffold(modifier, { runContent(topBar) }, { runContent(bottomBar) }) { padding -> runContent(content, padding) }

/** Text as compiled callers call it by its own name. */
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
         letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
         minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer?, changed: Int, changed1: Int, default: Int) =
    u5_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
