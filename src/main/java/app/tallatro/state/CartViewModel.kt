/*
 * Holds the cart screen's state and turns each screen event into a coroutine that calls the store,
 * shipping, address or catalog APIs and writes the results into the shared StoreCartStates.
 * onEvent is the entry point: it matches the event type and launches the matching job, mostly on
 * the IO dispatcher and often only when a user is signed in. Jobs such as OrderSupplyLoader and
 * CartItemRemover are handed this instance and reach the APIs through the internal alias
 * properties. Totals follow a chosen shipping option through updateShippingAndEstimate or
 * refreshCartTotals, which store the estimate and republish the cart.
 */
package app.tallatro.state

import dispatch.ApiDispatcher
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.EcpApiImpl
import app.auth.TallatroShippingApi
import app.auth.PatientAddressApiImpl
import app.auth.StoreApiImpl
import app.auth.StoreCatalogApiImpl
import app.auth2.AuthRepository
import app.auth2.classNameOf
import app.tallatro.event.*
import analytics.AnalyticsLogger
import analytics.DebugLog
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import com.velrevex.tallatro.model.stripe.StripeConfig
import com.velrevex.tallatro.model.v2.store.Cart
import com.google.android.gms.internal.measurement.A1_2
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CartViewModel(
    application: Application,
    val dispatchers: ApiDispatcher,
    val auth: AuthRepository,
    private val addressApi: PatientAddressApiImpl,
    private val ecpApi: EcpApiImpl,
    val storeApi: StoreApiImpl,
    val storeCartApi: StoreCartApi,
    private val catalogApi: StoreCatalogApiImpl,
    private val tallatroShippingApi: TallatroShippingApi,
    private val stripeConfig: StripeConfig,
    val analytics: AnalyticsLogger,
) : BaseViewModel<StoreCartStates>(application, StoreCartStates()) {

    /**
     * Read once when the view model is built, so it holds whatever getCurrentCartAmount returned
     * at construction.
     */
    val cartAmount = storeCartApi.getCurrentCartAmount()

    /** The APIs and the shipping channel under the names the jobs beside this class use. */
    internal val shippingApi: TallatroShippingApi get() = tallatroShippingApi
    /**
     * Despite their Flow names, these getters return the API objects themselves, not flows.
     */
    val checkoutFlow: TallatroShippingApi get() = tallatroShippingApi
    val cartFlow: PatientAddressApiImpl get() = addressApi
    internal val selectionFlow: StoreCatalogApiImpl get() = catalogApi
    internal val orderFlow: EcpApiImpl get() = ecpApi
    /**
     * Exposes the mutable side so jobs can emit address pairs, while shippingFlow hands out only
     * the read-only view of the same stream.
     */
    internal val shippingChannel: MutableSharedFlow<Any> get() = shippingEventsChannel
    internal val paymentConfig: StripeConfig get() = stripeConfig

    /** The states under the name the screens read them by. */
    val state: StoreCartStates get() = states

    /** The result intent of a QR scan started from the cart, handed back to the cart's caller. */
    val scanQrReturnIntentState = kotlinx.coroutines.flow.MutableStateFlow<android.content.Intent?>(null)

    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the value, and a value emitted while nothing collects is lost.
     */
    private val shippingEventsChannel = MutableSharedFlow<Any>()
    private val shippingEvents = shippingEventsChannel.asSharedFlow()

    /** The shipping channel as CartFlowCollector reads it: its values are the (suggested, entered) address pairs. */
    val shippingFlow = ShippingFlow()
    /**
     * Inner so that values reads this instance's shippingEvents.
     */
    inner class ShippingFlow { val values get() = shippingEvents }

    /**
     * Null until the first successful updateShippingAndEstimate; a failed reply leaves the
     * previous totals in place.
     */
    private var _totalsReply: UpdateShippingAndEstimateTotalsResponse? = null
    val shipping_totals: UpdateShippingAndEstimateTotalsResponse?
        get() = _totalsReply

    /**
     * Returns without calling the API if there is no signed-in user or patient order, or if the
     * cart reply holds no data.
     */
    suspend fun updateShippingAndEstimate(event: ShippingOptionsResponse) {
        val user = auth.currentUser ?: return
        val cartReply = states.cart.value
        val patientOrder = states.tallatroPatientOrder.value ?: return
        val cart = cartReply.toData() ?: return
        val result = storeCartApi.updateShippingAndEstimateTotals(
            user,
            patientOrder.orderId,
            event,
        )
        // Republishes the cart read before the call, so screens re-read it once the new totals are
        // stored.
        val reply = result.toData<UpdateShippingAndEstimateTotalsResponse>()
        if (reply != null) {
            _totalsReply = reply
            publishCart(cart)
        }
    }

    suspend fun refreshCartTotals() {
        val user = auth.currentUser ?: return
        val address = states.userShipAddress.value.toData() ?: return
        val cart = states.cart.value.toData() ?: return
        // Needs a user, a loaded shipping address and at least one novus item; otherwise nothing
        // is estimated or refetched.
        if (cart.novusItems.isEmpty()) return
        // Every selected novus shipping option is added once.
        val options = states.shippingNovusOptionsSelected.value.map { it.value }
        // For example, 2 novus items and 3 selected options send 3 options.
        val totalsResult = storeCartApi.estimateTotalsNovus(user, address, options)
        val totalsData = totalsResult.toData()
        if (totalsData != null) {
            publishCart(cart)
        }
        // Emitted whether the reply is data or an error, so the screen sees failures too.
        states.totalsNovusEstimate.emit(totalsResult)

        // The cart is fetched again after every estimate attempt, whatever its outcome.
        val cartResult = storeCartApi.getCart(user)
        refreshCart(cartResult)
    }

    /** A picked Tallatro shipping option is kept and the order's totals are estimated with it. */
    internal suspend fun shippingTallatroOptionSelected(event: ShippingTallatroOptionSelectedEvent) {
        states.shippingTallatroOptionSelected.emit(event.shippingOptionsResponse)
        updateShippingAndEstimate(event.shippingOptionsResponse)
    }

    /** A picked Novus shipping option replaces its vendor's choice and the Novus totals are estimated again. */
    internal suspend fun shippingNovusOptionSelected(event: ShippingNovusOptionSelectedEvent) {
        // The selections are keyed by vendor_id, so a second pick for the same vendor replaces the
        // first: picking A and then B for vendor 7 leaves only B.
        states.shippingNovusOptionsSelected.value[event.shippingOption.vendor_id] = event.shippingOption
        refreshCartTotals()
    }

    /**
     * Loads only while no patient order is held yet; later calls do nothing.
     */
    fun initTallatroOrder(user: User, data: String?) {
        if (states.tallatroPatientOrder.value == null) {
            viewModelScope.launch(Dispatchers.IO) { OrderSupplyLoader(this@CartViewModel, user, data).load() }
        }
    }

    /**
     * Needs a signed-in user with an ECP id.
     */
    fun loadEcpData() {
        val user = auth.currentUser ?: return
        val ecpId = user.tallatroEcpId ?: return
        viewModelScope.launch(Dispatchers.IO) { loadEcpProducts(ecpId) }
    }

    /**
     * Starts as success(true), so that value is returned when there is no user, order or
     * month-order item and nothing is sent.
     */
    suspend fun processCartItems(): ApiReply<Any?> {
        states.screenProgressIndicatorShow.emit(true)
        // handleAddress only launches its jobs and returns without waiting for them.
        handleAddress(states.userShipAddress.value)
        var reply: ApiReply<Any?> = ApiReply.OnSuccessNext(true)
        val user = auth.currentUser
        val orderId = states.tallatroPatientOrder.value?.orderId

        if (user != null && orderId != null) {
            val cart = states.cart.value.toData()
            if (cart != null && !cart.moItems.isEmpty()) {
                // Supplies are updated only when some item still has a month supply; otherwise the order is removed.
                val item = cart.moItems.find { (it.monthSupply ?: 0) > 0 }
                if (item != null) {
                    reply = storeCartApi.updateCartTallatroSupplies(user, orderId)
                } else {
                    // The delete is launched and not awaited, so the reply stays success before
                    // the removal finishes.
                    viewModelScope.launch(Dispatchers.IO) { DeleteCartAction(this@CartViewModel, user, orderId).invoke() }
                }
            }
        }
        states.screenProgressIndicatorShow.emit(false)
        return reply
    }

    /**
     * Events of any other type are ignored.
     */
    override fun onEvent(event: Any?) {
        if (event is ScreenEnterEvent) {
            val user = auth.currentUser
            if (user != null) {
                // These four jobs run in parallel with no order among them.
                viewModelScope.launch(Dispatchers.IO) { CartRefresh(user) }
                viewModelScope.launch(Dispatchers.IO) { SaveForLaterLoop(user) }
                viewModelScope.launch(Dispatchers.IO) { loadShipping() }
                viewModelScope.launch(Dispatchers.IO) { LoadCouponEligibility(this@CartViewModel, user).load() }
            }
            val context = event.context
            // Stripe is set up on each screen entry, even when no user is signed in.
            val key = stripeConfig.key
            PaymentConfiguration.init(context, key)
            A1_2.a(context, Dispatchers.IO).b()
        } else if (event is CartItemNovusDeleteEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { CartItemRemover(this@CartViewModel, user, event).remove() }
            }
        } else if (event is CartItemNovusQuantityUpdateEvent) {
            // The current quantity is looked up by vendor and SKU, and counts as 0 when the cart
            // or the item is missing.
            val cart = states.cart.value.toData()
            val quantity: Int
            if (cart != null) {
                val item = event.cartItem
                val find = cart.findNovus(item.vendorId, item.sku)
                quantity = find?.quantity ?: 0
            } else {
                quantity = 0
            }

            val desired = quantity + event.quantityBy
            analytics.log(DebugLog(classNameOf(this), "quantityDesired=$desired"))

            // For example, current 2 with quantityBy -1 gives 1, which is sent if inventory is at
            // least 1; current 1 with -1 gives 0 and is dropped.
            if (desired >= 1) {
                val inventory = event.inventoryQuantity
                // Current 3 with +1 and inventory 3 gives 4, which exceeds inventory, so nothing
                // is sent.
                if (desired <= inventory) {
                    analytics.log(
                        DebugLog(
                            classNameOf(this),
                            "quantityDesired=$desired, inventoryQuantity=$inventory"
                        )
                    )
                    val user = auth.currentUser
                    if (user != null) {
                        viewModelScope.launch(Dispatchers.IO) { updateCartItemQuantity(this@CartViewModel, user, event) }
                    }
                }
            }
        } else if (event is CartItemNovusSaveEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { moveCartItemCoroutine(this@CartViewModel, user, event) }
            }
        } else if (event is CartItemNovusSaveDeleteEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { deleteSaveForLaterCoroutine(this@CartViewModel, user, event) }
            }
        } else if (event is AddToCartNovusEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { addToCartCoroutine(this@CartViewModel, user, event) }
            }
        } else if (event is AddToCartTallatro) {
            // From here on, jobs are launched without checking for a signed-in user.
            viewModelScope.launch(Dispatchers.IO) { addToCartTallatroCoroutine(this@CartViewModel, event) }
        } else if (event is CartItemTallatroSupplyUpdateEvent) {
            viewModelScope.launch(Dispatchers.IO) { UpdateCartSupplyCoroutine(event) }
        } else if (event is ShippingAddContinueEvent) {
            viewModelScope.launch(Dispatchers.IO) { AddressSuggestionCoroutine(event) }
        } else if (event is UseSuggestedShippingAddyEvent) {
            viewModelScope.launch(Dispatchers.IO) { ShippingAddressSaver(this@CartViewModel, event).run() }
        } else if (event is LoadingEvent) {
            // Launched without a dispatcher, so it runs on viewModelScope's default main
            // dispatcher.
            viewModelScope.launch { LoadingEmitter(this@CartViewModel).run() }
        } else if (event is ShippingTallatroOptionSelectedEvent) {
            viewModelScope.launch(Dispatchers.IO) { shippingTallatroOptionSelected(event) }
        } else if (event is ShippingNovusOptionSelectedEvent) {
            viewModelScope.launch(Dispatchers.IO) { shippingNovusOptionSelected(event) }
        } else if (event is ClearCartEvent) {
            viewModelScope.launch(Dispatchers.IO) { clearCart() }
        } else if (event is PurchaseCompleteEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { purchaseCompleteContinuation(user, event) }
            }
        } else if (event is DeleteCartTallatroEvent) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { DeleteCartAction(this@CartViewModel, user, event.orderId).invoke() }
            }
        } else if (event is AddToCartTallatroOTC) {
            viewModelScope.launch(Dispatchers.IO) { addOtcToCart(event) }
        } else if (event is DeleteCartTallatroOtcEvent) {
            viewModelScope.launch(Dispatchers.IO) { deleteOtcCart(event) }
        } else if (event is CartDumpEvent) {
            viewModelScope.launch(Dispatchers.IO) { cartDump() }
        }
    }

    /**
     * Returns at once; the state update runs later on viewModelScope's main dispatcher.
     */
    fun publishCart(cart: Cart) {
        viewModelScope.launch { publishCartState(cart) }
    }

    /**
     * The reply is always emitted; shipping options load only with a signed-in user, while
     * addShipping runs for any address held in the reply.
     */
    fun handleAddress(input: ApiReply<PatientShippingAddy>) {
        viewModelScope.launch { emitReply(input) }
        val address = input.toData()
        if (address != null) {
            val user = auth.currentUser
            if (user != null) {
                viewModelScope.launch(Dispatchers.IO) { shippingOptionsLoader(user, address) }
            }
            viewModelScope.launch(Dispatchers.IO) { addShipping(address) }
        }
    }

    /**
     * Returns at once; updateCartFromReply runs later on viewModelScope's main dispatcher.
     */
    fun refreshCart(cartReply: ApiReply<Cart>) {
        viewModelScope.launch {
            updateCartFromReply(cartReply)
        }
    }
}
