/*
 * Runs one of three actions for an activity, picked by caseIndex when invoked. Case 0 starts
 * ConfigResetJob on the IO dispatcher, case 1 loads products and store info for the signed-in
 * user's ECP, and any other index opens the cart.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.storeprobe.ProductsLoader
import app.storeprobe.StoreInfoLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityAction(
    private val activity: BaseActivity,
    private val caseIndex: Int
) : rd.a_2<Unit> {
    override fun invoke() {
        when (caseIndex) {

            0 -> {
                val scope = activity.lifecycleScope
                activity.coRoProvider
                scope.launch(Dispatchers.IO) {
                    ConfigResetJob(activity)()
                }
            }

            // Case 1 does nothing unless there is both an ECP and a current user with a patient.
            // ProductsLoader and StoreInfoLoader then run as two separate IO coroutines that share
            // one holder, which is given the address API and the analytics logger.
            1 -> activity.moAuth.ecp?.let { ecp ->
                activity.moAuth.currentUser?.patient?.let {
                    val scope = activity.lifecycleScope
                    activity.coRoProvider
                    val viewModel = activity.mainViewModel
                    val analytics = activity.analytics
                    val storeApi = viewModel.addressApi
                    val holder = androidx.compose.foundation.text.input.internal.v_2()
                    holder.a = storeApi
                    holder.b = analytics
                    val ecpId = ecp.ecpId
                    scope.launch(Dispatchers.IO) { ProductsLoader(holder, ecpId) }
                    scope.launch(Dispatchers.IO) { StoreInfoLoader(holder, ecpId) }
                }
            }

            else -> activity.openCart()
        }
    }
}
