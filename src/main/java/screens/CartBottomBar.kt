package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.cart.ui.CartTotalsRows
import app.flow4.AlertDialogState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals

/**
 * The cart's bottom bar ([kind] 1), as the first commit's cart screen builds it from these five values: [cartTotals]'s rows, the
 * checkout button while [cartData] holds items (checking out contact lenses with no months of supply chosen opens [quantityDialog]
 * instead of running [onCheckout]) and the continue-shopping button.
 */
class BottomBarContent(
    val cartTotals: ApiReply<*>?,
    val onContinueShopping: Function0<*>,
    val cartData: Cart?,
    val onCheckout: Function0<*>,
    val quantityDialog: X.c0_2,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Column {
            (cartTotals?.toData() as CartTotals?)?.let { CartTotalsRows(it) }
            if (cartData != null && cartData.calcNumberOfItems() > 0) {
                Button(onClick = {
                    if (cartData.moItems.isNotEmpty() && cartData.calcMoMonthSupplyTotal() == 0) {
                        val dialog = quantityDialog.value as AlertDialogState
                        quantityDialog.value = AlertDialogState(true, dialog.title, dialog.message, dialog.buttons,
                            dialog.onDismiss, dialog.button, dialog.content)
                    } else {
                        onCheckout()
                    }
                }) { Text(stringResource(R.string.checkout_btn_label)) }
            }
            TextButton(onClick = { onContinueShopping() }) { Text(stringResource(R.string.cart_btn_label_continue)) }
        }
    }
}
