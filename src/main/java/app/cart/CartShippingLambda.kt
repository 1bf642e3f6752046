/*
 * Turns one callback value from the cart UI into a view model event, with the behaviour chosen by
 * the mode number fixed at construction. Mode 0 forwards the chosen shipping option together with
 * the flag held in mainState. Any other mode records the clicked button and publishes the dialog
 * state as a result.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.DialogResultEvent
import app.tallatro.event.ShippingNovusOptionSelectedEvent
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.ui.activity.CartActivity

internal class CartShippingLambda(
    private val activity: CartActivity,
    private val mainState: MutableState<*>,
    private val i: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Mode 0 expects a ShippingOption and reads mainState as a Boolean; every other
        // mode expects a DialogButton and reads mainState as an AlertDialogState.
        when (i) {
            0 -> activity.viewModel.onEvent(
                ShippingNovusOptionSelectedEvent(p1 as ShippingOption, mainState.value as Boolean)
            )
            else -> {
                val button = p1 as DialogButton
                val eventBus = activity.mainViewModel
                val state = mainState.value as AlertDialogState
                // The button is written into the AlertDialogState that mainState holds before it
                // is published, so whoever receives DialogResultEvent reads the click from that
                // same object.
                state.button = button
                eventBus.handleEvent(DialogResultEvent(state))
            }
        }
    }
}
