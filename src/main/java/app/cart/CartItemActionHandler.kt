/*
 * Turns an alert dialog's result into one cart event for the activity's view model, choosing the
 * event by an integer action type fixed when the handler is built. Nothing is sent unless the
 * positive button was pressed, so dismissing or cancelling the dialog leaves the cart unchanged.
 */
package app.cart

import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.CartItemNovusDeleteEvent
import app.tallatro.event.CartItemNovusSaveDeleteEvent
import app.tallatro.event.CartItemNovusSaveEvent
import app.tallatro.event.DeleteCartTallatroEvent
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.CartActivity

/**
 * Being a function of AlertDialogState itself, an instance can be handed directly to anything that
 * expects a dialog-result callback of that type.
 */
class CartItemActionHandler(
    val activity: CartActivity,
    val item: CartItem,
    val actionType: Int
) : (AlertDialogState) -> Unit {
    override fun invoke(dp: AlertDialogState) {
        // actionType selects which cart event is sent once the dialog is confirmed
        when (actionType) {
            // Deletes by the item's tallatroOrderId rather than passing the whole item.
            0 -> {
                // Every branch repeats this POSITIVE check, so no other button sends any event.
                if (dp.button == DialogButton.POSITIVE) activity.viewModel.onEvent(
                    DeleteCartTallatroEvent(
                        item.tallatroOrderId
                    )
                )
            }

            1 -> {
                if (dp.button == DialogButton.POSITIVE) {
                    activity.viewModel.onEvent(
                        CartItemNovusSaveDeleteEvent(
                            item
                        )
                    )
                }
            }

            2 -> {
                if (dp.button == DialogButton.POSITIVE) activity.viewModel.onEvent(
                    CartItemNovusDeleteEvent(
                        item
                    )
                )
            }

            else -> {
                // Any actionType other than 0, 1 or 2, for example 3 or -1, reaches this branch
                // and sends a save event.
                if (dp.button == DialogButton.POSITIVE) {
                    activity.viewModel.onEvent(
                        CartItemNovusSaveEvent(
                            item
                        )
                    )
                }
            }
        }
    }
}
