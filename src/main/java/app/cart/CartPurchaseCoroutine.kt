/*
 * Runs the cart purchase step and continues to cart navigation only when the reply confirms it
 * with true.
 */
package app.cart

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class CartPurchaseCoroutine(
    private val activity: CartActivity,
    private val cartState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers launch it in; the completion they pass is not kept. */
    constructor(activity: CartActivity, cartState: MutableState<Any?>, completion: Continuation<*>?) : this(activity, cartState)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val reply = activity.viewModel.processCartItems()
        // Only an OnSuccessNext reply whose data is exactly true moves on. A false or null
        // payload, or any other reply type, ends the coroutine with nothing shown.
        if (reply is ApiReply.OnSuccessNext) {
            reply.toData()?.let { ok ->
                if (ok == true) {

                    // CartNavigationAction2 is built with the activity and the cart state, then
                    // handed to Dd.B_2.B with the activity's lifecycleScope.
                    Dd.B_2.B(activity.lifecycleScope, null, null, CartNavigationAction2(activity, cartState as X.c0_2, null), 3)
                }
            }
        }

    }
}
