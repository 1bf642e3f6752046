// Stands in for the minified file class f5.y_2: the app's CartScreens composables in their compiled form (y is PromoImage, the
// (modifier, click) restart that app.flow2.ContentRenderer 1 calls).
package f5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import app.cart.ui.PromoImage

object y_2 {
    /** PromoImage(modifier, onClick) in its compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun y(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) =
        PromoImage(changed, composer as X.m_2, modifier ?: Modifier, onClick as Function0<Unit>)
}
