package app.ui3

import X.c0_2

/**
 * A click on an item of [DropdownMenuItems] (kinds 1 and 0, one for each of its variants): the menu closes ([expanded]
 * set to false) and [onSelect] gets the item, as the first commit's other dropdown item click does
 * (`app.cart.FormSubmitAction` kind 2, which also clears the focus).
 */
class SelectDropdownItem(
    private val expanded: c0_2,
    private val onSelect: (String) -> Unit,
    private val item: String,
    private val kind: Int,
) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        expanded.value = false
        onSelect(item)
        return Unit
    }
}
