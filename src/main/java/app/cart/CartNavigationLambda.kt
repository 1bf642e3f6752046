/*
 * Dispatches one-argument callbacks for the cart activity by the kind fixed at construction. Kind
 * 13 registers four destinations on a NavGraphBuilder, giving each two further instances of this
 * class for its transitions and a CartScreenContent instance for its body. Kinds 0 to 3 and 14
 * onward return one of the two transition values held by moNavi. Kinds 6 to 10 post a
 * DialogRequestEvent to the main view model, with a positive action built around the item. The
 * remaining kinds forward an event to the cart view model or navigate to the product list.
 */
package app.cart

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavGraphBuilder
import args.NavArgsBuilder
import app.checkout.CaseDispatcher
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.CartActivity
import app.flow4.AlertDialogState
import event.AddToCartEvent
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.ShippingAddContinueEvent
import event.ShippingOptionSelectedEvent
import lambdas.KeyedComposableLambda
import app.tallatro.nav.AppEndpoint
import navgraph.NavGraphRoutes

class CartNavigationLambda(private val activity: CartActivity, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(expr: Any?): Any? =
        when (kind) {
            // Every transition kind ignores the scope and returns a moNavi value as is: kinds 1,
            // 3, 14 and the else branch give transitionState, while kinds 0, 2, 15 and 16 give
            // scaleState.
            0 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.scaleState
            }

            1 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.transitionState
            }

            2 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.scaleState
            }

            3 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.transitionState
            }

            4 -> {
                val p0 = expr as ShippingOptionsResponse
                val i = CartActivity.DEFAULT_INT
                activity.viewModel.onEvent(ShippingOptionSelectedEvent(p0))
                Unit
            }

            // The product list is opened with only the product category in its argument bundle.
            5 -> {
                val p0 = expr as Category
                val i = CartActivity.DEFAULT_INT
                val bnb = NavArgsBuilder().apply {
                    putProductCategory(p0)
                }
                activity.moNavi.navigateTo(
                    activity,
                    AppEndpoint.ProductList,
                    bnb.bundle
                )
                Unit
            }

            // Asks the main view model to show a dialog with the remove title and message, with a
            // CartItemActionHandler of kind 0 bound to this item as the positive action; this
            // branch itself does nothing else to the item.
            6 -> {
                val p0 = expr as CartItem
                val i = CartActivity.DEFAULT_INT
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                        _show = true,
                        title = activity.getString(R.string.cart_dialog_rm_title),
                        message = activity.getString(R.string.cart_dialog_rm_message),
                        positiveOnClickAction = CartItemActionHandler(activity, p0, 0)
                    )
                )
                )
                Unit
            }

            // Same remove dialog as kind 6, but for an OtcProduct, with the positive action built
            // by CaseDispatcher kind 27.
            7 -> {
                val p0 = expr as OtcProduct
                val i = CartActivity.DEFAULT_INT
                activity.mainViewModel.handleEvent(DialogRequestEvent(AlertDialogState(
                    _show = true,
                    title = activity.getString(R.string.cart_dialog_rm_title),
                    message = activity.getString(R.string.cart_dialog_rm_message),
                    positiveOnClickAction = CaseDispatcher(27, activity, p0)
                )))
                Unit
            }

            // Uses the s4l8r title and message, with CartItemActionHandler kind 3 as the positive
            // action.
            8 -> {
                val p0 = expr as CartItem
                val i = CartActivity.DEFAULT_INT
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                        _show = true,
                        title = activity.getString(R.string.cart_dialog_s4l8r_title),
                        message = activity.getString(R.string.cart_dialog_s4l8r_message),
                        positiveOnClickAction = CartItemActionHandler(activity, p0, 3)
                    )
                )
                )
                Unit
            }

            // Same title and message as kind 6; only the positive action differs, using
            // CartItemActionHandler kind 2.
            9 -> {
                val p0 = expr as CartItem
                val i = CartActivity.DEFAULT_INT
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                        _show = true,
                        title = activity.getString(R.string.cart_dialog_rm_title),
                        message = activity.getString(R.string.cart_dialog_rm_message),
                        positiveOnClickAction = CartItemActionHandler(activity, p0, 2)
                    )
                )
                )
                Unit
            }

            // Keeps the remove title but shows the save4L8r message, with CartItemActionHandler
            // kind 1 as the positive action.
            10 -> {
                val p0 = expr as CartItem
                val i = CartActivity.DEFAULT_INT
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                        _show = true,
                        title = activity.getString(R.string.cart_dialog_rm_title),
                        message = activity.getString(R.string.cart_dialog_rm_save4L8r),
                        positiveOnClickAction = CartItemActionHandler(activity, p0, 1)
                    )
                )
                )
                Unit
            }

            11 -> {
                val p0 = expr as CartItem
                val i = CartActivity.DEFAULT_INT
                activity.viewModel.onEvent(AddToCartEvent(p0))
                Unit
            }

            12 -> {
                val p0 = expr as PatientShippingAddy
                val i = CartActivity.DEFAULT_INT
                activity.viewModel.onEvent(ShippingAddContinueEvent(p0))
                Unit
            }

            13 -> {
                val p0 = expr as NavGraphBuilder
                val i = CartActivity.DEFAULT_INT
                // Registers Cart, ShippingAndPayment, ShippingAdd and OrderCompleed in that order.
                // Each call passes two instances of this class as its fourth and fifth arguments,
                // and in every pair the first returns transitionState and the second scaleState.
                // For example, Cart uses kinds 14 and 16, and ShippingAndPayment uses 17, which
                // falls to the else branch, and 0. CartScreenContent kinds 3, 0, 1 and 2 supply
                // the bodies in the same route order, each wrapped under its own fixed key.
                NavGraphRoutes.composable(
                    p0,
                    AppEndpoint.Cart.route,
                    null,
                    (CartNavigationLambda(activity, 14)),
                    (CartNavigationLambda(activity, 16)),
                    null, null, KeyedComposableLambda(915185535, CartScreenContent(3, activity), true),
                )
                NavGraphRoutes.composable(
                    p0,
                    AppEndpoint.ShippingAndPayment.route,
                    null,
                    (CartNavigationLambda(activity, 17)),
                    (CartNavigationLambda(activity, 0)),
                    null, null, KeyedComposableLambda(1453043624, CartScreenContent(0, activity), true),
                )
                NavGraphRoutes.composable(
                    p0,
                    AppEndpoint.ShippingAdd.route,
                    null,
                    (CartNavigationLambda(activity, 1)),
                    (CartNavigationLambda(activity, 2)),
                    null, null, KeyedComposableLambda(1317016327, CartScreenContent(1, activity), true),
                )
                NavGraphRoutes.composable(
                    p0,
                    AppEndpoint.OrderCompleed.route,
                    null,
                    (CartNavigationLambda(activity, 3)),
                    (CartNavigationLambda(activity, 15)),
                    null, null, KeyedComposableLambda(1180989030, CartScreenContent(2, activity), true),
                )
                Unit
            }

            14 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.transitionState
            }

            15 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.scaleState
            }

            16 -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.scaleState
            }

            else -> {
                val scope = expr as AnimatedContentTransitionScope<*>
                val i = CartActivity.DEFAULT_INT
                activity.moNavi.transitionState
            }
        }
}
