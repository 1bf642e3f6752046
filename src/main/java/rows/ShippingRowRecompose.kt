package rows

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.ShippingOptionRow
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse

/** The restart lambda of ShippingOptionRow ([screen] 5): composing again calls it with the same arguments. */
class ShippingRowRecompose(
    private val option: ShippingOptionsResponse,
    private val estimateRes: Int,
    private val selectedShippingOption: ShippingOptionsResponse,
    private val onShipOptionClicked: Function1<*, *>,
    private val changed: Int,
    private val screen: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        ShippingOptionRow(option, estimateRes, selectedShippingOption, onShipOptionClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
