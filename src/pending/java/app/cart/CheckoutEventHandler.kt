package app.cart

import androidx.lifecycle.lifecycleScope
import app.tallatro.nav.AppEndpoint
import app.orders.MenuItem2
import com.velrevex.tallatro.model.network.ApiHttpConfig
import kotlinx.coroutines.launch

/**
 * Handles a menu item event: navigates to its endpoint, resolves the start destination,
 * or emits the endpoint's destination config when it belongs to the current screen.
 */
class CheckoutEventHandler(
    val event: MenuItem2,
    val owner: BaseActivity,
    val session: X.c0_2,
) {
    suspend operator fun invoke() {
        // Event kinds and endpoints are matched by their enum ordinals.
        when (event.analytic.ordinal) {
            // Within kind 5, only endpoint ordinals 29 and 30 act; other endpoints are ignored.
            5 -> {
                when (event.navigateTo.ordinal) {
                    29 -> owner.moNavi.navigateTo(owner, event.navigateTo)
                    30 -> owner.moNavi.showIntercom(owner)
                }
            }
            7 -> {
                owner.moNavi.resolveStartDestination(owner, owner.lifecycleScope)
            }
            // Unlike kind 7, navigateOnStart runs in a new coroutine, so this handler returns
            // without waiting for it.
            8 -> {
                val navigator = owner.moNavi
                val scope = owner.lifecycleScope
                scope.launch {
                    navigator.navigateOnStart(owner, scope)
                }
            }
            else -> {
                val endpoint = event.navigateTo
                // An endpoint for this activity class whose desc matches the session endpoint is
                // not navigated to; its config is emitted instead.
                if (endpoint.navigate == true &&
                    endpoint.activityClass == owner::class.java &&
                    endpoint.desc == (session.value as Pair<AppEndpoint, ApiHttpConfig>?)?.first?.desc
                ) {
                    // A null config emits nothing but still returns, so no navigation happens.
                    owner.moNavi.getDestinationConfig(endpoint)?.let {
                        owner.mainViewModel.passwordFlows.flow.emit(endpoint to it)
                    }
                    return
                }
                owner.moNavi.navigateTo(owner, event.navigateTo)
            }
        }
    }
}
