package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.cart.MarketPlaceClickHandler
import app.flow3.ComposeUtils
import app.orders.Order2
import app.tallatro.nav.AppEndpoint
import app.tallatro.state.OnSaveBarcodeToDownloads
import app.tallatro.state.ReturnOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start step's effect: the return order handed over through the saved state fills the view model. */
class ReturnOrderEffect(
    private val returnOrder: Order2?,
    private val viewModel: ReturnOrderViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.restoreReturnOrder(returnOrder)
        return Unit
    }
}

/**
 * The return steps' screen effect (compiled form): while the step is shown, each endpoint that the
 * view model sets in reasonState goes to [onEvent] (the first commit's ReturnsEventCollector); null means nowhere to go yet.
 */
fun ScreenEffect(viewModel: ReturnOrderViewModel, onEvent: (Any) -> Unit, composer: Composer, changed: Int) {
    val collect = composer.cache(false) { ReturnsEventCollector(viewModel, onEvent, null) }
    ComposeUtils.launchedEffect(composer, Unit, collect as Function2<*, *, *>)
}

/** Hands each endpoint the screen effect gets to the market place's navigation; [index] tells the steps apart. */
class CartTotalsCoroutine(private val navigationHandler: MarketPlaceClickHandler, private val index: Int) : (Any) -> Unit {
    override fun invoke(endpoint: Any) {
        navigationHandler(endpoint)
    }
}

/** Leaves the returns flow for the market place's order list; [index] tells the steps apart. */
class UiState(private val navigationHandler: MarketPlaceClickHandler, private val index: Int) : () -> Unit {
    override fun invoke() {
        navigationHandler(AppEndpoint.MyOrdersMarketPlace)
    }
}

/** Saves the return's barcode image under its file name through the view model; [index] tells the steps apart. */
class FlowCollectorWrapper(private val viewModel: ReturnOrderViewModel, private val index: Int) : rd.d_2<Bitmap?, String?, Any> {
    override fun invoke(bitmap: Bitmap?, filename: String?): Any {
        if (bitmap != null && filename != null) viewModel.onEvent(OnSaveBarcodeToDownloads(filename, bitmap))
        return Unit
    }
}
