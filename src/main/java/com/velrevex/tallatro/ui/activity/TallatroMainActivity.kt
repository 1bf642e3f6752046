/*
 * Hosts the main screen and routes orders, dialogs and intents. onCreate caches two feature flags
 * and sets the scaffold content. It then launches coroutines that start the API keep-alive and the
 * permission check in parallel, run the main lifecycle launcher, and pass the launch intent to the
 * view model. onNewIntent and onResume hand later intents and refreshes to the view model the same
 * way. handleOrderBlocker maps an order's first blocker either to a navigation or to an OK dialog
 * raised through mainViewModel, which the companion's account-result dialogs also use.
 */
package com.velrevex.tallatro.ui.activity

import analytics.DebugLog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import base.CartAction
import app.cart.TallatroMainNavAction
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.store.OrderBlocker
import app.auth2.RouteArgKeys
import common.classNameOf
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.DialogRequestEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.tallatro.nav.AppEndpoint
import viewmodel.MainViewModel

@Suppress("EnumEntryName")
class TallatroMainActivity : BaseActivity() {
    /**
     * This activity's own model. onCreate hands it mainViewModel as tmpState before any
     * intent-handling coroutine is launched.
     */
    val viewModel by viewModels<MainViewModel>()
    /** Read as a field and through its getter by the compiled screens. */
    @JvmField var tallatroRedesignEnabled = false
    fun getTallatroRedesignEnabled() = tallatroRedesignEnabled
    /**
     * Set once in onCreate from the feature check and false until then.
     */
    private var virtualTryOnEnabled = false             // cache value for feature on/off
    val isVirtualTryOnEnabled get() = virtualTryOnEnabled

    /**
     * Only None (no blocker) navigates; every other blocker shows an OK dialog instead.
     */
    fun handleOrderBlocker(order: Order, isCartEnabled: Boolean) {
        when (order.blockerFirst) {
            OrderBlocker.None -> {
                // An order with an empty id opens the order list rather than a specific order.
                if (order.orderId.isEmpty()) {
                    moNavi.navigateTo(this, AppEndpoint.MyOrders)
                } else {
                    val orderId = order.orderId
                    val bundle = Bundle()
                    bundle.putString(RouteArgKeys.ORDER_ID.key, orderId)
                    // An enabled cart takes precedence over isReorder, and the cart gets its own
                    // bundle carrying the AddToCartTallatro action.
                    if (isCartEnabled) {
                        // open the cart and add the items of this order to it
                        val cartBundle = Bundle()
                        // The action is stored by its enum name so the cart screen can turn it
                        // back with CartAction.valueOf.
                        cartBundle.putString(RouteArgKeys.CART_ACTION.key, CartAction.AddToCartTallatro.name)
                        cartBundle.putString(RouteArgKeys.ORDER_ID.key, order.orderId)
                        moNavi.navigateTo(this, AppEndpoint.Cart, cartBundle)
                    } else if (order.isReorder) {
                        // The reorder and new-order screens both get the bundle holding only the
                        // order id.
                        moNavi.navigateTo(this, AppEndpoint.ReOrder, bundle)
                    } else {
                        moNavi.navigateTo(this, AppEndpoint.NewOrder, bundle)
                    }
                }
            }

            OrderBlocker.EcpIsOffBoarded -> {
                mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = getString(R.string.s_unable_to_process_ecp_off_boarded_reason),
                    title = getString(R.string.s_unable_to_process_title),
                    buttons = listOf(DialogButton.OK))))
            }

            // These two blockers share the same generic message.
            OrderBlocker.EcpHardHoldOrPending,
            OrderBlocker.EcpCancelledOrNotFromCurrentEcp -> {
                mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = getString(R.string.s_unable_to_process_ecp_other_reason),
                    title = getString(R.string.s_unable_to_process_title),
                    buttons = listOf(DialogButton.OK))))
            }

            OrderBlocker.EcpOrderingDisabled -> {
                mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = getString(R.string.s_order_ecp_disabled_reason),
                    title = getString(R.string.s_order_disabled_title),
                    buttons = listOf(DialogButton.OK))))
            }

            OrderBlocker.PatientMaxSupply -> {
                mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = getString(R.string.s_order_max_supply_reason),
                    title = getString(R.string.s_order_max_supply_title),
                    buttons = listOf(DialogButton.OK))))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = classNameOf()
        analytics.log(DebugLog(tag, "onCreate()"))

        viewModel.tmpState = mainViewModel

        // Both flags are read once per creation, so a flag change while the activity lives is seen
        // only after it is recreated.
        tallatroRedesignEnabled = features.isEnabled(Feature.Tallatro2RedesignAndMarketplace)
        virtualTryOnEnabled = features.isEnabled(Feature.VirtualTryOn)

        setScaffoldContent(
            hasTopBar = true,
        ) {
            TallatroMainActivityHandler()
        }

        lifecycleScope.launch {
            // Both tasks start at once and awaitAll suspends until both finish; if either throws,
            // the other is cancelled and the launched coroutine fails.
            listOf(
                async { appApi.startKeepAlive() },
                async { mainViewModel.checkAppPermissions(this@TallatroMainActivity) },
            ).awaitAll()
        }

        // The main screen's own account events (an account to sign up) while it is resumed.
        lifecycleScope.launch { app.cart.MainLifecycleLauncher(this@TallatroMainActivity)() }

        // The launch intent is captured here; later intents arrive through onNewIntent.
        val intent: Intent = getIntent()
        lifecycleScope.launch { viewModel.handleIntent(this@TallatroMainActivity, intent) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch { viewModel.handleIntent(this@TallatroMainActivity, intent) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        lifecycleScope.launch { viewModel.refresh(this@TallatroMainActivity) }
    }

    companion object {
        /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
        const val DEFAULT_INT = 8
        /** The same flag under its compiled name, as Java providers read it. */
        const val `$stable` = DEFAULT_INT

        /**
         * Shows a success dialog with a LOGIN button; dismissing it goes to the login screen.
         */
        fun showCreateAccountSuccess(activity: TallatroMainActivity) {
            activity.mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = activity.getString(R.string.acc_s_create_success_message),
                title = activity.getString(R.string.acc_s_create_success_title),
                buttons = listOf(DialogButton.LOGIN),
                    onDismiss = TallatroMainNavAction(activity, TallatroMainNavAction.Action.LOGIN_SCREEN))))
        }

        /**
         * On failure the dialog has an OK button instead, but dismissing it still leads to the
         * login screen.
         */
        fun showCreateAccountFailure(activity: TallatroMainActivity) {
            activity.mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(true, message = activity.getString(R.string.acc_s_create_fail_message),
                title = activity.getString(R.string.acc_s_create_fail_title),
                buttons = listOf(DialogButton.OK),
                    onDismiss = TallatroMainNavAction(activity, TallatroMainNavAction.Action.LOGIN_SCREEN))))
        }
    }
}
