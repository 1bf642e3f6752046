package app.payment

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.options.LoggedOutPaymentItem

/**
 * Builds the content for a single item in the payment options row. The item is tagged with
 * its type's name for tests and animates placement changes via [LazyItemScope.animateItem].
 */
internal fun LazyItemContent(
    items: List<LoggedOutPaymentItem>,
    hasFocus: Boolean,
    isEditingItem: Boolean,
    selectedItem: LoggedOutPaymentItem?,
    itemWidth: Dp,
    onItemEdit: () -> Unit,
    onChange: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val isViewMode = !hasFocus && (!isEditingItem || item.isEditable())
    val isSelectedItem = (item == selectedItem) && !isEditingItem
    val modifier = Modifier
        .semantics(mergeDescendants = false, properties = SemanticsFlagSetter)
        .testTag(item.type.name)
        .animateItem(
            fadeInSpec = null,
            placementSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold,
            ),
            fadeOutSpec = null,
        )
    ItemRow(item, itemWidth, isViewMode, isEditingItem, isSelectedItem, onItemEdit, onChange, onSelect, modifier)
}
