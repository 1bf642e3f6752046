package app.nav.screens

import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The debug config screen's add-to-cart (kind 10): puts [quantity] of the typed sku from the typed vendor into the signed-in
 * user's cart; with nobody signed in nothing is added.
 */
class ScreenLambda(val kind: Int, val host: BaseActivity) : rd.e_2<Any?, Any?, Any?, Unit> {
    override fun invoke(sku: Any?, vendor: Any?, quantity: Any?) {
        val user = host.moAuth.currentUser ?: return
        host.lifecycleScope.launch(Dispatchers.IO) {
            host.storeCartApi.addToCartNovus(user, vendor as String, sku as String, (quantity as String).toInt())
        }
    }
}
