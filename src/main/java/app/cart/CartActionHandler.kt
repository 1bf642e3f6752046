/*
 * Routes two-argument callbacks from the cart activity by the kind fixed at construction. Kind 0
 * builds the composed screen, kinds 1 and 2 forward an event to the cart view model, and any other
 * kind opens the product detail destination for a cart item. Each branch casts both arguments to
 * its own expected types, so pairing a kind with the wrong arguments throws ClassCastException.
 * Kind 0 registers its nav controller with the activity before the themed content is composed,
 * then shows the alert dialog driven by the main view model's dialog request state.
 */
package app.cart

import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import args.NavArgsBuilder
import app.auth2.RouteArgKeys
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.CartActivity
import components.AlertDialogHost
import app.flow4.AlertDialogState
import components.ThemedContent
import composestate.FlowStates
import app.face.UiContentLambda
import event.AddOtcToCartEvent
import event.CartItemSupplyUpdateEvent
import kotlin.jvm.functions.Function1
import lambdas.ComposableLambdaFactory
import app.tallatro.nav.AppEndpoint
import navhost.BaseLayout
import state.MainStates

class CartActionHandler(private val activity: CartActivity, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(expr: Any?, arg: Any?): Any =
        when(kind) {
            0 -> {
                val (p0, p1) = expr as Composer to arg as Int
                val i = CartActivity.DEFAULT_INT
                // The body runs only when shouldExecute agrees; the first argument is false only
                // when the low two bits of the change flags equal 2. For example p1 = 2 gives 2
                // and 3 = 2, so false is passed and the composer may skip to the group end, while
                // p1 = 1 gives 1 and passes true.
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) {
                    val nhc: NavHostController = BaseLayout.rememberNavController(arrayOf<Navigator<*>>(), p0)
                    activity.registerNavHostController(nhc)
                    ThemedContent(
                        (null), (false),
                        ComposableLambdaFactory.remember(
                            (2099862658),
                            (UiContentLambda(3, nhc, activity)),
                            p0
                        ), p0, (384), (3)
                    )
                    // Collecting the dialog request flow as Compose state means each new
                    // AlertDialogState recomposes this block and reaches AlertDialogHost below.
                    val dialogState: State<*> = FlowStates.collectAsState((activity.mainViewModel.state as MainStates).dialogRequest, p0, 0)
                    val msg = dialogState.value as AlertDialogState
                    // The dismiss callback is remembered until the activity or the dialog state changes.
                    val changed = p0.changedInstance(activity) or p0.changed(dialogState)
                    // On first composition rememberedValue returns Composer.Empty, so an
                    // OrderEvent of kind 1 is created and stored; later recompositions reuse it
                    // unless changed is true.
                    var onDismiss: Any? = p0.rememberedValue()
                    if (changed || onDismiss == Composer.Empty) {
                        onDismiss = OrderEvent(activity, dialogState, 1)
                        p0.updateRememberedValue(onDismiss)
                    }
                    AlertDialogHost(msg, onDismiss as Function1<Any?, Any?>, p0, 0)
                } else
                    p0.skipToGroupEnd()
                Unit
            }

            1 -> {
                val (p0, p1) = expr as OtcProduct to arg as Int
                val i = CartActivity.DEFAULT_INT
                activity.viewModel.onEvent(AddOtcToCartEvent(p0, p1))
                Unit
            }

            2 -> {
                val (p0, p1) = expr as CartItem to arg as Int
                val i = CartActivity.DEFAULT_INT
                activity.viewModel.onEvent(CartItemSupplyUpdateEvent(p0, p1))
                Unit
            }

            else -> {
                val (p0, p1) = expr as CartItem to arg as String
                val i = CartActivity.DEFAULT_INT
                // The bundle holds edit mode set to true, the item's vendor id and the string
                // argument as SKU parent.
                val bnb = NavArgsBuilder().apply {
                    bundle.putBoolean(RouteArgKeys.EDIT_MODE.key, (true))
                    putVendorId(p0.vendorId)
                    putSkuParent(p1)
                    val sku = p0.sku
                    val skuKey = RouteArgKeys.SKU.key
                    // A null sku leaves the SKU key out of the bundle; otherwise it is stored as a
                    // Parcelable when it is one, else as a String.
                    if (sku != null) {
                        if ((sku as Any) is Parcelable) {
                            bundle.putParcelable(skuKey, (sku as Any) as Parcelable)
                        } else {
                            bundle.putString(skuKey, sku)
                        }
                    }
                }
                activity.moNavi.navigateTo(
                    activity,
                    AppEndpoint.ProductDetail,
                    bnb.bundle
                )
                Unit
            }
        }
}
