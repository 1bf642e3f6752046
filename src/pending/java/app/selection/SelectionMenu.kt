/*
 * Fills an Android Menu with toolbar entries that an items source produces lazily. Each plain
 * label becomes an always-shown item in the current group. Each classified item becomes either its
 * classification entry or one of its remote actions under the textAssist group, and dividers add
 * no item but advance the group used for labels. Click handling is attached per item through
 * MenuItemClickListener or RemoteActionClickListener.
 */
package app.selection

import android.view.Menu
import app.toolbar.ClassifiedItem
import app.toolbar.DividerItem
import app.toolbar.LabelHolder
import app.toolbar.ToolbarItems

internal class SelectionMenu(
    private val session: OrderEvent,
    private val itemsSource: DeferredValueSource,
    private val rectSource: DeferredValueSource,
    private val view: View,
) {

    /**
     * Returns false and leaves the menu untouched when the source yields null; otherwise clears
     * the menu first so repeated calls do not stack items, and returns true.
     */
    fun populateMenu(menu: Menu): Boolean {
        val items = itemsSource() as ToolbarItems?
        if (items == null) {

            return false
        }
        menu.clear()

        // Ids start at 1 and rise for every added item, doubling as its order; nextOrder is the
        // group for labelled items only. Example: label, divider, label gives ids 1 and 2 in
        // groups 1 and 2.
        var nextId = 1
        var nextOrder = 1
        for (item in items.items.indices) {
            when (val toolbarItem = items.items[item]) {
                is LabelHolder -> {
                    val id = nextId++
                    val menuItem = menu.add(nextOrder, id, id, toolbarItem.label)
                    // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                    menuItem.setShowAsAction(2)
                    menuItem.setOnMenuItemClickListener(
                        MenuItemClickListener(0, toolbarItem, this),
                    )
                }

                is ClassifiedItem -> {
                    val id = nextId++
                    val context =
                        view.context

                    val allIndex = toolbarItem.actionIndex
                    // A negative actionIndex means the classification itself is shown, with its
                    // own label and icon, instead of one of its actions.
                    if (allIndex < 0) {
                        val textClassification = toolbarItem.classification
                        val menuItem = menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            id,
                            textClassification.label,
                        )
                        menuItem.setShowAsAction(2)
                        menuItem.setIcon(textClassification.icon)
                        menuItem.setOnMenuItemClickListener(
                            MenuItemClickListener(
                                1,
                                context,
                                textClassification,
                            ),
                        )
                    } else {
                        // Only action 0 takes the textAssist id, is always shown as an action and
                        // always gets an icon; later actions get id 0, never show as an action and
                        // load an icon only when shouldShowIcon is true.
                        val first = allIndex == 0
                        val textClassification = toolbarItem.classification

                        val remoteAction = textClassification.actions[allIndex]
                        val menuItem = menu.add(
                            android.R.id.textAssist,
                            if (first) android.R.id.textAssist else 0,
                            id,
                            remoteAction.title,
                        )
                        menuItem.setShowAsAction(if (first) 2 else 0)
                        if (first || remoteAction.shouldShowIcon()) {
                            menuItem.setIcon(
                                remoteAction.icon.loadDrawable(context),
                            )
                        }
                        menuItem.setOnMenuItemClickListener(
                            RemoteActionClickListener(remoteAction),
                        )
                    }
                }

                is DividerItem -> {
                    nextOrder++
                }
            }
        }
        return true
    }
}
