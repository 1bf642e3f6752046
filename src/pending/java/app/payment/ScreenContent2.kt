/*
 * Packs the arguments of two composable blocks into one set of untyped fields, and invoke casts
 * them back according to the kind set by the constructor used. Kind 0 sizes items from the
 * BoxWithConstraints width and renders a LazyRow of payment items, returning Unit. Kind 1 rebuilds
 * a Modifier.combinedClickable from the stored click arguments and returns it. The casts in invoke
 * rely on each field holding the type its constructor stored, so a field's meaning depends on
 * kind.
 */
package app.payment

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.options.LoggedOutPaymentItem
import app.theme.ThemeDimens

/**
 * Holds the fields of two composable blocks selected by [kind]: the payment options row
 * shown inside a `BoxWithConstraints` (0) and a combined-clickable modifier factory (1).
 */
class ScreenContent2 {
    /**
     * 0 for the payment row constructor, 1 for the clickable constructor; invoke treats every
     * value other than 0 as 1.
     */
    private val kind: Int
    val enabled: Boolean
    val state: Any?
    val data: Any?
    val visible: Boolean
    val value: Any?
    val onClick: (() -> Unit)?
    val onLeading: Function<*>?
    val onTrailing: Function<*>?

    constructor(
        enabled: Boolean,
        state: LazyListState,
        data: List<LoggedOutPaymentItem>,
        visible: Boolean,
        value: LoggedOutPaymentItem?,
        onClick: () -> Unit,
        onLeading: (Any?) -> Unit,
        onTrailing: (Any?) -> Unit
    ) {
        kind = 0
        this.enabled = enabled
        this.state = state
        this.data = data
        this.visible = visible
        this.value = value
        this.onClick = onClick
        this.onLeading = onLeading
        this.onTrailing = onTrailing
    }

    constructor(
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onLongClickLabel: String?,
        onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?,
        hapticFeedbackEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // Fields are reused under other names: state holds onClickLabel, data the role, value
        // onLongClickLabel, onClick the long-click action, onLeading the double-click action,
        // visible the haptic flag and onTrailing the click action.
        kind = 1
        this.enabled = enabled
        this.state = onClickLabel
        this.data = role
        this.value = onLongClickLabel
        this.onClick = onLongClick
        this.onLeading = onDoubleClick
        this.visible = hapticFeedbackEnabled
        this.onTrailing = onClick
    }

    @Composable
    operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val maxWidth = (p1 as BoxWithConstraintsScope).maxWidth
                // Cached per maxWidth. Example: maxWidth 360.dp gives targetWidth 326.dp; 652 /
                // 112 is 5.82, truncated to 5 and halved to 2.5, so each item is 130.4.dp wide and
                // two and a half items show.
                val itemWidth = remember(maxWidth) {
                    val targetWidth = maxWidth - 17.dp * 2
                    // Number of visible items, rounded down to a multiple of one half
                    val visibleItemCount = (targetWidth * 2 / (100.dp + 6.dp * 2)).toInt() / 2f
                    targetWidth / visibleItemCount
                }

                val isInteractionEnabled = !enabled

                // Row padding is the theme's item insets less 3.dp per side, never negative.
                val contentPadding = PaddingValues(
                    start = (ThemeDimens.itemInsets.start - 3.dp).coerceAtLeast(0.dp),
                    end = (ThemeDimens.itemInsets.end - 3.dp).coerceAtLeast(0.dp),
                )

                @Suppress("UNCHECKED_CAST")
                val items = data as List<LoggedOutPaymentItem>
                val selectedItem = value as LoggedOutPaymentItem?
                @Suppress("UNCHECKED_CAST")
                val onItemSelected = onLeading as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onItemModified = onTrailing as (Any?) -> Unit
                // The content lambda is rebuilt only when one of these keys changes; otherwise
                // LazyRow gets the same instance on recomposition. onClick is non-null here
                // because the kind 0 constructor always sets it.
                val lazyListContent = remember(items, enabled, visible, selectedItem, itemWidth, onClick, onItemSelected, onItemModified) {
                    LazyListContent(items, enabled, visible, selectedItem, itemWidth, onClick as () -> Unit, onItemSelected, onItemModified)
                }

                LazyRow(
                    state = state as LazyListState,
                    contentPadding = contentPadding,
                    userScrollEnabled = isInteractionEnabled,
                    content = lazyListContent,
                )
            }
            else -> {
                val indication = LocalIndication.current
                // An IndicationNodeFactory indication can work with a null interaction source, so
                // one is remembered only for other indications.
                val interactionSource = if (indication is IndicationNodeFactory) {
                    null
                } else {
                    remember { MutableInteractionSource() }
                }
                // Each argument reads back the field the kind 1 constructor stored it in.
                @Suppress("UNCHECKED_CAST")
                return Modifier.combinedClickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClickLabel = state as String?,
                    role = data as Role?,
                    onLongClickLabel = value as String?,
                    onLongClick = onClick,
                    onDoubleClick = onLeading as (() -> Unit)?,
                    hapticFeedbackEnabled = visible,
                    onClick = onTrailing as () -> Unit,
                )
            }
        }
        // Kind 0 emits UI and yields Unit; only kind 1 returns a value.
        return Unit
    }
}
