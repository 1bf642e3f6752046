// Stand-in for Compose foundation layouts (androidx.compose.foundation.layout): Column, Row, Box, Spacer and
// their scopes; each container opens a node in the recorded tree, taking a clickable modifier's onClick.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.asModifier
import androidx.compose.ui.g_2
import androidx.compose.ui.t_2
import androidx.compose.ui.layout.MeasurePolicy

/** Records a container node of [kind] around [content]. */
inline fun <T> container(kind: String, modifier: Modifier, content: () -> T): T {
    UiTree.open(kind, onClick = modifier.clickHandler())
    try {
        return content()
    } finally {
        UiTree.close()
    }
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(HorizontalAlignElement(alignment))
    /** weight (compiled callers' name). */
    fun a(modifier: t_2, weight: Float, fill: Boolean): Modifier = modifier.asModifier().weight(weight, fill)
    /** align (compiled callers' name). */
    fun b(modifier: t_2, alignment: Alignment.Horizontal): Modifier = modifier.asModifier().align(alignment)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(VerticalAlignElement(alignment))
    /** weight (compiled callers' name). */
    fun a(modifier: t_2, weight: Float, fill: Boolean): Modifier = modifier.asModifier().weight(weight, fill)
    /** align (compiled callers' name). */
    fun b(modifier: t_2, alignment: Alignment.Vertical): Modifier = modifier.asModifier().align(alignment)
    /** alignByBaseline (compiled callers' name). */
    fun b(modifier: t_2): Modifier = modifier.asModifier().then(PropertyModifier("alignByBaseline", true))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(PropertyModifier("align", alignment))
    fun Modifier.matchParentSize(): Modifier = then(PropertyModifier("matchParentSize", true))
    /** matchParentSize (compiled callers' name). */
    fun a(modifier: t_2): Modifier = modifier.asModifier().matchParentSize()
    /** align (compiled callers' name). */
    fun b(modifier: t_2, alignment: g_2): Modifier = modifier.asModifier().align(alignment as Alignment)
}

/** The column scope (ColumnScopeInstance); [a] is the instance. */
object C_2 : ColumnScope {
    @JvmField val a: C_2 = this
}

/** The row scope (RowScopeInstance); [a] is the instance. */
object J0_2 : RowScope {
    @JvmField val a: J0_2 = this
}

/** The box scope (BoxScopeInstance); [a] is the instance. */
object x_2 : BoxScope {
    @JvmField val a: x_2 = this
}

typealias ColumnScopeInstance = C_2
typealias RowScopeInstance = J0_2
typealias BoxScopeInstance = x_2
typealias B_2 = ColumnScope
typealias I0_2 = RowScope
typealias w_2 = BoxScope

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = container("Column", modifier) { C_2.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = container("Row", modifier) { J0_2.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = container("Box", modifier) { x_2.content() }

@Composable
fun Box(modifier: Modifier) {
    val onClick = modifier.clickHandler()
    if (onClick != null) UiTree.leaf("Box", onClick = onClick)
}

@Composable
fun Spacer(modifier: Modifier) {}

interface BoxWithConstraintsScope : BoxScope {
    val constraints: androidx.compose.ui.unit.Constraints
    val minWidth: androidx.compose.ui.unit.Dp
    val maxWidth: androidx.compose.ui.unit.Dp
    val minHeight: androidx.compose.ui.unit.Dp
    val maxHeight: androidx.compose.ui.unit.Dp
}

typealias y_2 = BoxWithConstraintsScope

/** The scope of a BoxWithConstraints from compiled callers: the measure scope and the constraints packed as Compose packs them ([b]).
 *  The stand-in measures nothing, so the scope offers unbounded constraints. */
class z_2(val measureScope: Any?, @JvmField val b: Long) : BoxWithConstraintsScope {
    override val constraints = androidx.compose.ui.unit.Constraints()
    override val minWidth = androidx.compose.ui.unit.Dp(0f)
    override val maxWidth = androidx.compose.ui.unit.Dp.Infinity
    override val minHeight = androidx.compose.ui.unit.Dp(0f)
    override val maxHeight = androidx.compose.ui.unit.Dp.Infinity
}

/** BoxWithConstraints: the stand-in measures nothing, so the box offers unbounded constraints. */
@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) = container("Box", modifier) {
    object : BoxWithConstraintsScope {
        override val constraints = androidx.compose.ui.unit.Constraints()
        override val minWidth = androidx.compose.ui.unit.Dp(0f)
        override val maxWidth = androidx.compose.ui.unit.Dp.Infinity
        override val minHeight = androidx.compose.ui.unit.Dp(0f)
        override val maxHeight = androidx.compose.ui.unit.Dp.Infinity
    }.content()
}

/** The measure policies of Column, Row and Box: which layout, with its arrangement and alignment. */
data class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy {
    override val kind get() = "Column"
}

data class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) : MeasurePolicy {
    override val kind get() = "Row"
}

data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override val kind get() = "Box"
}

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): ColumnMeasurePolicy =
    ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): RowMeasurePolicy =
    RowMeasurePolicy(horizontalArrangement, verticalAlignment)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

/** The weight of a child in a Row or Column. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

/** The horizontal alignment of a child in a Column. */
data class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element

/** The vertical alignment of a child in a Row. */
data class VerticalAlignElement(val vertical: Alignment.Vertical) : Modifier.Element

/** Column's measure policy (compiled callers' name). */
object A_2 {
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer?, changed: Int): ColumnMeasurePolicy =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

/** Row's measure policy (compiled callers' name). */
object G0_2 {
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?, changed: Int): RowMeasurePolicy =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

/** Box's measure policy and the empty Box (compiled callers' names). */
object t_2 {
    @JvmStatic fun d(alignment: g_2, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints)

    @JvmStatic fun a(modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) = Box(modifier.asModifier())
}

// The same functions as compiled callers call them, with their composer and change flags.
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer?, changed: Int) =
    columnMeasurePolicy(verticalArrangement, horizontalAlignment)

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?, changed: Int) =
    rowMeasurePolicy(horizontalArrangement, verticalAlignment)

fun Spacer(modifier: Modifier, composer: Composer?, changed: Int) = Spacer(modifier)
