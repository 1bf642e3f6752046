package rows

import app.composable.wrappers.ComposableCallDispatcher
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse

/**
 * The restart lambda of ShippingOptionRow is the first commit's ComposableCallDispatcher of kind 5 (the same values in the same
 * order: the option, the estimate string, the selected option, the click, changed), which composes it again under the name
 * NovusShippingOptionRow. Its constructor of that order types the click as `core.ScaffoldState` (a stand-in's name of Function),
 * so the values go in through the constructor that fills the same fields from a plain Function1.
 */
fun ShippingRowRecompose(
    option: ShippingOptionsResponse,
    estimateRes: Int,
    selectedShippingOption: ShippingOptionsResponse,
    onShipOptionClicked: Function1<*, *>,
    changed: Int,
    kind: Int,
) = ComposableCallDispatcher(option, selectedShippingOption, onShipOptionClicked, estimateRes, changed, kind)
