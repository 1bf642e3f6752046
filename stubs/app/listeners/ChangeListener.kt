// Stands in for the payment sheet's model under the name app.listeners.ChangeListener (BaseActivity's controller, the
// model a checkbox row's (item, checked) callback drives): the called members only, an item's select and deselect and
// the back press.
package app.listeners

import app.items.SelectableItem

interface ChangeListener {
    fun select(item: SelectableItem)

    fun deselect(item: SelectableItem)

    /** s: the sheet's back press (BaseActivity's back callback, SwitchFunction 13). */
    fun s()
}
