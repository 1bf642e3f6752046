// Stand-in for Material 3 sheets, drawers, snackbars and date pickers (androidx.compose.material3): their states
// hold their values; shown sheets record their content as a container.
package androidx.compose.material3

import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel

/** SheetValue (its name for Java callers). */
enum class i4_2 { Hidden, Expanded, PartiallyExpanded }

typealias SheetValue = i4_2

class SheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
    val confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    private val state = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = state.value
    val targetValue: SheetValue get() = state.value
    val isVisible: Boolean get() = state.value != SheetValue.Hidden
    /** currentValue (its name for compiled callers). */
    fun c(): SheetValue = currentValue
    val hasExpandedState: Boolean get() = true
    private fun set(value: SheetValue) { if (confirmValueChange(value)) state.value = value }
    suspend fun show() = set(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    suspend fun expand() = set(SheetValue.Expanded)
    suspend fun partialExpand() = set(SheetValue.PartiallyExpanded)
    suspend fun hide() = set(SheetValue.Hidden)
    /** show (compiled name b). */
    suspend fun b() = show()
    /** hide (compiled name d). */
    suspend fun d() = hide()
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

@Composable
fun rememberStandardBottomSheetState(initialValue: SheetValue = SheetValue.PartiallyExpanded, skipHiddenState: Boolean = true): SheetState =
    remember { SheetState(false, initialValue) }

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = 640.dp,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = Color.Unspecified,
    dragHandle: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = container("BottomSheet", modifier) {
    dragHandle?.invoke()
    C_2.content()
}

/** BottomSheetScaffoldState (its name for Java callers); [a] is the sheet's state. */
class V_2(val bottomSheetState: SheetState, val snackbarHostState: SnackbarHostState) {
    @JvmField val a: SheetState = bottomSheetState
}

typealias BottomSheetScaffoldState = V_2

@Composable
fun rememberBottomSheetScaffoldState(bottomSheetState: SheetState = rememberStandardBottomSheetState(),
                                     snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }) =
    remember { BottomSheetScaffoldState(bottomSheetState, snackbarHostState) }

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = 56.dp,
    sheetContainerColor: Color = Color.Unspecified,
    topBar: @Composable (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) = container("Scaffold", modifier) {
    topBar?.invoke()
    content(PaddingValues(0.dp))
    if (scaffoldState.bottomSheetState.isVisible) container("BottomSheet", Modifier) { C_2.sheetContent() }
}

/** Queues snackbar messages; the one now shown is [currentSnackbarData]. [v4_2] is its name for Java callers. */
class v4_2 {
    class SnackbarData(val message: String, val actionLabel: String?)
    private val shown = mutableStateOf<SnackbarData?>(null)
    var currentSnackbarData: SnackbarData?
        get() = shown.value
        private set(value) { shown.value = value }
    private val dismissed = Channel<Unit>(Channel.CONFLATED)

    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
        currentSnackbarData = SnackbarData(message, actionLabel)
        kotlinx.coroutines.withTimeoutOrNull(if (duration == SnackbarDuration.Short) 4000L else 10000L) { dismissed.receive() }
        currentSnackbarData = null
        return SnackbarResult.Dismissed
    }

    fun dismiss() { dismissed.trySend(Unit) }
}

typealias SnackbarHostState = v4_2

enum class SnackbarDuration { Short, Long, Indefinite }

/** SnackbarResult (its name for Java callers: Material 3's compiled names follow its class names' order, and E4 falls just after SnackbarHostState's v4). */
enum class E4_2 { Dismissed, ActionPerformed }

typealias SnackbarResult = E4_2

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    hostState.currentSnackbarData?.let { UiTree.leaf("Snackbar", it.message) }
}

/** DrawerValue (its name for Java callers). */
enum class a2_2 { Closed, Open }

typealias DrawerValue = a2_2

/** DrawerState (its name for Java callers). */
class Z1_2(initialValue: DrawerValue, val confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    private val state = mutableStateOf(initialValue)
    val currentValue: DrawerValue get() = state.value
    val isOpen: Boolean get() = state.value == DrawerValue.Open
    val isClosed: Boolean get() = state.value == DrawerValue.Closed
    suspend fun open() { if (confirmStateChange(DrawerValue.Open)) state.value = DrawerValue.Open }
    suspend fun close() { if (confirmStateChange(DrawerValue.Closed)) state.value = DrawerValue.Closed }
    /** close() under its compiled name, as ComposeAwaitJob (the drawer's close job) calls it. */
    suspend fun b() = close()
}

typealias DrawerState = Z1_2

@Composable
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
    remember { DrawerState(initialValue, confirmStateChange) }

class DisplayMode private constructor(val value: Int) {
    companion object {
        val Picker = DisplayMode(0)
        val Input = DisplayMode(1)
    }
}

/** Which dates a date picker offers (SelectableDates, under the name Java callers use). */
typealias SelectableDates = Z3_2

interface Z3_2 {
    /** isSelectableDate (compiled name). */
    fun a(utcTimeMillis: Long): Boolean = true
    /** isSelectableYear (compiled name). */
    fun b(year: Int): Boolean = true
}

interface DatePickerState {
    var selectedDateMillis: Long?
    var displayedMonthMillis: Long
    var displayMode: DisplayMode
    val yearRange: IntRange
    val selectableDates: SelectableDates

    /** displayedMonthMillis = [millis] (compiled callers' name). */
    fun c(millis: Long) {
        displayedMonthMillis = millis
    }

    /** selectedDateMillis (compiled callers' name). */
    fun f(): Long? = selectedDateMillis
}

/** DatePicker: records the selected date (epoch millis); a value typed into it selects that date. */
@Composable
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier) {
    UiTree.leaf("DatePicker", value = state.selectedDateMillis,
        onValueChange = { v -> state.selectedDateMillis = v?.toString()?.toLongOrNull() })
}

fun DatePickerState(initialSelectedDateMillis: Long?, yearRange: IntRange, initialDisplayMode: DisplayMode,
                    selectableDates: SelectableDates): DatePickerState = object : DatePickerState {
    private val selected = mutableStateOf(initialSelectedDateMillis)
    override var selectedDateMillis: Long?
        get() = selected.value
        set(value) { selected.value = value }
    override var displayedMonthMillis: Long = initialSelectedDateMillis ?: System.currentTimeMillis()
    override var displayMode: DisplayMode = initialDisplayMode
    override val yearRange: IntRange = yearRange
    override val selectableDates: SelectableDates = selectableDates
}

object DatePickerDefaults {
    val YearRange: IntRange = IntRange(1900, 2100)
    val AllDates: SelectableDates = object : SelectableDates {}
    /** AllDates (compiled callers' name). */
    @JvmField val d: SelectableDates = AllDates
}

typealias W0_2 = DatePickerDefaults

object DrawerDefaults {
    val MaximumDrawerWidth: Dp = 360.dp
    /** MaximumDrawerWidth in dp (compiled callers' name). */
    @JvmField val b: Float = 360f
}

typealias W1_2 = DrawerDefaults

/** The window insets Material 3 components keep clear of, under the name compiled callers use; the stand-in window has none. */
object A_2 {
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer?): androidx.compose.foundation.layout.WindowInsets =
        androidx.compose.foundation.layout.WindowInsets()
    @JvmStatic fun a(): androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.WindowInsets()
}
