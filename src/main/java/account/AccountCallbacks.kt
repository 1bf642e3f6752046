package account

import androidx.compose.runtime.Composer
import app.cart.ActionHandler
import app.cart.MarketPlaceClickHandler
import app.tallatro.state.MainViewModel

/** Reports success to the order [handler] (which opens the account page again). */
class ActionHandlerCallback(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler(true)
    }
}

/** The account graph's effects as the order details route calls them. */
object AccountManagementEffects {
    fun HandleEvents(viewModel: MainViewModel, callbacks: MarketPlaceClickHandler, holder: Any?, composer: Composer, changed: Int) =
        AccountManagementEffects(viewModel, callbacks, holder, composer, changed)
}
