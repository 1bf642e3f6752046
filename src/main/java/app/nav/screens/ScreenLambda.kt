package app.nav.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.cart.BaseActivity
import app.compose.lambdas.DispatchLambda
import app.orders.ReturnStep
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The debug config screen's add-to-cart (kind 10): puts [quantity] of the typed sku from the typed vendor into the signed-in
 * user's cart; with nobody signed in nothing is added.
 * The market place's content (kind 1): its navigation host, opening at the activity's navTarget, with the market place's
 * graph; the cart count state goes to its screens.
 * The return flow's top bar (kind 9), drawn as a (composer, changed) lambda.
 */
class ScreenLambda private constructor(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : rd.e_2<Any?, Any?, Any?, Unit>, (Any?, Any?) -> Unit {
    constructor(kind: Int, host: BaseActivity) : this(kind, host, null, null)

    constructor(activity: MarketPlaceActivity, navController: NavHostController, cartAmount: State<*>, kind: Int) :
        this(kind, activity, navController, cartAmount)

    constructor(step: ReturnStep, titleRes: Int?, onTopBarClick: () -> Unit, kind: Int) : this(kind, step, titleRes, onTopBarClick)

    override fun invoke(sku: Any?, vendor: Any?, quantity: Any?) {
        val host = first as BaseActivity
        val user = host.moAuth.currentUser ?: return
        host.lifecycleScope.launch(Dispatchers.IO) {
            host.storeCartApi.addToCartNovus(user, vendor as String, sku as String, quantity as Int)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 9) {
            ReturnsTopBar(first as ReturnStep, second as Int?, third as () -> Unit)
            return
        }
        val activity = first as MarketPlaceActivity
        val controller = second as NavHostController
        NavHost(
            controller, activity.navTarget, null, null, null, null, null, null, null, null,
            DispatchLambda(controller, activity, third as State<*>?, 6), composer as Composer, 0, 0, 0,
        )
    }
}

/**
 * The return flow's top bar: the market place's cart count when it is known (what the return steps get as ScanScreen's
 * titleRes: DispatchLambda's code, the cart amount state's value), and a close button on the closing steps (Ineligible, QR), else back.
 */
@Composable
private fun ReturnsTopBar(step: ReturnStep, cartCount: Int?, onClick: () -> Unit) {
    val closing = step == ReturnStep.Ineligible || step == ReturnStep.QR
    TopAppBar(
        title = { if (cartCount != null) Text("$cartCount") },
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = if (closing) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = if (closing) "Close" else "Back",
                )
            }
        },
    )
}
