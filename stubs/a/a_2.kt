// Stands in for androidx.activity.compose's BackHandler under its minified name (a.a_2), and for the payment form's dropdown item
// (a.a_2.c) merged into the same minified class.
package a

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.clickableContainer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object a_2 {
    /** BackHandler(enabled, onBack), as back.BaseEvent.register calls it. */
    @JvmStatic
    fun a(changed: Int, default: Int, composer: Composer, onBack: () -> Unit, enabled: Boolean) =
        back.BaseEvent.register(changed, default, composer, onBack, enabled)

    /**
     * A dropdown item: the [icon] drawable (when given) tinted [iconTint], then [label]; its value is [selected]. A click
     * runs [onClick] when [enabled].
     */
    @JvmStatic
    fun c(label: String, icon: Int?, selected: Boolean, iconTint: Long, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        clickableContainer("MenuItem", onClick, enabled) {
            UiTree.current.value = selected
            if (icon != null) Icon(painterResource(icon), null, tint = Color(iconTint.toULong()))
            Text(label)
        }
}
