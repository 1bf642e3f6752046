// Stands in for the minified file class g5.K_2: the app's ReturnsScreens composables in their compiled form (its members
// are named in file order: b is FedExEasyReturnsButton, f is StockStatusLabel).
package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2
import app.ui.components.FedExEasyReturnsButton
import app.ui.components.ProductTag
import app.ui.components.StockStatusLabel
import app.ui.components.T

object K_2 {
    /** FedExEasyReturnsButton(modifier, onClick), whose restart is app.flow2.ContentRenderer 4. */
    @JvmStatic fun b(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) =
        FedExEasyReturnsButton(modifier.asModifier()) { onClick() }

    /** StockStatusLabel(status, modifier, background); bit 2 of [defaults] keeps its default background. */
    @JvmStatic fun f(status: T, modifier: t_2?, background: Long, composer: Composer?, changed: Int, defaults: Int) =
        if (defaults and 4 != 0) StockStatusLabel(status as ProductTag, modifier.asModifier())
        else StockStatusLabel(status as ProductTag, modifier.asModifier(), Color(background.toULong()))
}
