// Stands in for the payment sheet's row button (rows.RowButtons): a clickable row with icon, title, subtitle, promo text and trailing content.
package rows

import androidx.compose.material3.Text
import androidx.compose.material3.clickableContainer
import androidx.compose.runtime.Composer

/**
 * Places the icon, title, optional subtitle and promo text, and trailing content in one clickable
 * container that isEnabled gates.
 */
object RowButtons {
    @JvmStatic
    fun rowButton(isEnabled: Boolean, isSelected: Boolean, contentPaddingFlag: Boolean, shouldShowDefault: Boolean, iconContent: f0.c_2,
                  title: String, subtitle: String?, promoText: String?, onClick: Function0<*>, contentDescription: String?,
                  modifier: androidx.compose.ui.t_2?, style: savedpm.RowButtonStyle?, trailingContent: Function3<*, *, *, *>?,
                  composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        clickableContainer("Row", { onClick() }, isEnabled) {
            iconContent.invoke(composer, 0)
            Text(title)
            if (subtitle != null) Text(subtitle)
            if (promoText != null) Text(promoText)
            @Suppress("UNCHECKED_CAST")
            (trailingContent as Function3<Any?, Any?, Any?, Any?>?)?.invoke(null, composer, 0)
        }
    }
}
