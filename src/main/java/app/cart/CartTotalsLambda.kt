/*
 * Starts committing cart totals for the string it receives. It shows a loading indicator first,
 * then runs the commit on the IO dispatcher in the activity's lifecycle scope. Mode 0 passes only
 * the string and the checkout launcher. Other modes also pass the current cart totals and the
 * estimate, both read from the view model state.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.checkout.CheckoutLauncher
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CartTotalsLambda(
    private val activity: CartActivity,
    private val launcher: CheckoutLauncher,
    private val i: Int
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (i) {
            0 -> {
                activity.showLoading()
                // Because the work runs in lifecycleScope, it is cancelled if the activity's
                // lifecycle is destroyed before the commit finishes.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.cartTotalsCommit(p1, launcher)
                }
            }
            else -> {
                val estimate = activity.viewModel.state.estimateTotals.value?.toData() as EstimateTotalsResponse?
                val totals = activity.viewModel.state.cartTotals.value.toData() as CartTotals?
                if (totals != null) {
                    activity.showLoading()
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.cartTotalsCommit(p1, totals, estimate, launcher)
                    }
                }
            }
        }
    }
}
