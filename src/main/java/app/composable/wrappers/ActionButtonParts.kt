package app.composable.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** A menu button's colours, packed: its container, its text and icon, and the text and icon when disabled. */
data class ButtonStyle(
    override val containerColor: Long,
    override val contentColor: Long,
    override val iconColor: Long,
    override val disabledContentColor: Long,
    override val disabledIconColor: Long,
) : ButtonColors

/** The button style under the name the menu composables (and Java restart blocks) take it by; built as a [ButtonStyle]. */
interface ButtonColors {
    val containerColor: Long
    val contentColor: Long
    val iconColor: Long
    val disabledContentColor: Long
    val disabledIconColor: Long

    companion object {
        operator fun invoke(containerColor: Long, contentColor: Long, iconColor: Long, disabledContentColor: Long, disabledIconColor: Long): ButtonColors =
            ButtonStyle(containerColor, contentColor, iconColor, disabledContentColor, disabledIconColor)
    }
}

/** The menu's measures (in dp, text sizes packed as sp): Material's menu container and item sizes and label style. */
object ButtonDimens {
    val shadowElevation = 3f
    val cornerRadius = 4f
    val verticalPadding = 8f
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    val horizontalPadding = 12f
    val itemMinWidth = 112f
    val itemMaxWidth = 280f
    val itemHeight = 48f
    val iconSize = 24f
    val labelFontSize = sp(14f)
    val labelFontWeight: FontWeight = FontWeight.Medium
    val labelFontFamily: FontFamily? = null
    val labelLetterSpacing = sp(0.1f)
    val labelLineHeight = sp(20f)

    /** A size in sp packed as Compose packs it: the unit in bits 32..39, the value's bits below. */
    private fun sp(value: Float): Long = (1L shl 32) or (value.toBits().toLong() and 0xFFFFFFFFL)
}

/** A menu item's click: runs [onClick] while the item is enabled. */
class ItemClickLambda(private val kind: Int, private val onClick: rd.a_2<Any?>, private val enabled: Boolean) : rd.a_2<Any?> {
    override fun invoke(): Any? = if (enabled) onClick.invoke() else Unit
}

/** Composes [ActionButtons.Button] again with the arguments of its last composition: the compiled restart block's kind 0. */
typealias ButtonRecomposeLambda = ComposableCallDispatcher

/** Composes [ActionButtons.IconTextButton] again with the arguments of its last composition. */
class ItemRecomposeLambda(
    private val label: String,
    private val enabled: Boolean,
    private val colors: ButtonColors,
    private val modifier: androidx.compose.ui.t_2,
    private val leadingIcon: rd.e_2<Any?, Any?, Any?, Any?>?,
    private val onClick: rd.a_2<Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ActionButtons.IconTextButton(label, enabled, colors, modifier, leadingIcon, onClick, composer as X.m_2, X.b_2.F(changed or 1))
}
