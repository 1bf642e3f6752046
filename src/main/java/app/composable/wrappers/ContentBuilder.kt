package app.composable.wrappers

import X.m_2
import androidx.compose.ui.t_2

/**
 * What a menu button's content adds: its [items], each shown by [render] as an [ActionButtons.IconTextButton] in the
 * button's colours.
 */
class ContentBuilder {
    /** One menu entry: its label, whether it can be clicked, its leading icon and its click. */
    class Item(
        val label: String,
        val enabled: Boolean,
        val leadingIcon: rd.e_2<Any?, Any?, Any?, Any?>?,
        val onClick: rd.a_2<Any?>,
    )

    val items = mutableListOf<Item>()

    fun render(colors: ButtonColors, composer: m_2, changed: Int) {
        for (item in items) {
            ActionButtons.IconTextButton(item.label, item.enabled, colors, t_2.p0, item.leadingIcon, item.onClick, composer, 0)
        }
    }
}
