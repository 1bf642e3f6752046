package app.nav.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.cart.BaseActivity
import app.compose.lambdas.DispatchLambda
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The debug config screen's add-to-cart (kind 10): puts [quantity] of the typed sku from the typed vendor into the signed-in
 * user's cart; with nobody signed in nothing is added.
 * The market place's content (kind 1): its navigation host, opening at the activity's navTarget, with the market place's
 * graph; the cart count state goes to its screens.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val host: BaseActivity,
    private val navController: NavHostController?,
    private val cartAmount: State<*>?,
) : rd.e_2<Any?, Any?, Any?, Unit>, (Any?, Any?) -> Unit {
    constructor(kind: Int, host: BaseActivity) : this(kind, host, null, null)

    constructor(activity: MarketPlaceActivity, navController: NavHostController, cartAmount: State<*>, kind: Int) :
        this(kind, activity, navController, cartAmount)

    override fun invoke(sku: Any?, vendor: Any?, quantity: Any?) {
        val user = host.moAuth.currentUser ?: return
        host.lifecycleScope.launch(Dispatchers.IO) {
            host.storeCartApi.addToCartNovus(user, vendor as String, sku as String, (quantity as String).toInt())
        }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        val activity = host as MarketPlaceActivity
        val controller = navController!!
        NavHost(
            controller, activity.navTarget, null, null, null, null, null, null, null, null,
            DispatchLambda(controller, activity, cartAmount, 6), composer as Composer, 0, 0, 0,
        )
    }
}
