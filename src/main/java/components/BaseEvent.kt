package components

import checkout.CartBar
import java.math.BigDecimal

/** The cart's summary bar under the name the first commit's compiled restart (`app.ui.settings.TextCompose`) calls. */
object BaseEvent {
    @JvmStatic
    fun render(numOfItems: Int, subtotal: BigDecimal, onPrimary: () -> Any?, onSecondary: () -> Any?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        CartBar.summaryBar(numOfItems, subtotal, onPrimary, onSecondary, composer, changed)
}
