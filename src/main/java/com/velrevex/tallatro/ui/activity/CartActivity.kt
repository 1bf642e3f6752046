package com.velrevex.tallatro.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cart.BaseActivity
import app.cart.CartFlowCollector
import base.CartAction
import com.velrevex.tallatro.model.v2.store.CartItem
import app.auth2.RouteArgKeys
import events.AddToCartMarloEvent
import app.tallatro.event.AddToCartNovusEvent
import app.tallatro.event.ScreenEnterEvent
import app.tallatro.event.LoadingEvent
import app.tallatro.event.CartDumpEvent
import kotlinx.coroutines.launch
import app.tallatro.state.CartViewModel

@Suppress("EnumEntryName")
class CartActivity : BaseActivity() {

    /** The client secret of the payment intent being paid, sent on with PurchaseCompleteEvent. */
    @JvmField var pendingAction: String? = null

    val viewModel by viewModels<CartViewModel>()

    private fun handleIntent(intent: Intent) {
        val bundle: Bundle = intent.extras ?: return
        // With no action extra the string "Unknown" is used; valueOf throws
        // IllegalArgumentException for any name that is not a CartAction entry.
        val action = bundle.getString(RouteArgKeys.CART_ACTION.key) ?: "Unknown"
        when (CartAction.valueOf(action)) {
            CartAction.AddToCartNovus -> {
                val vendorId = bundle.getString(RouteArgKeys.VENDOR_ID.key)
                val sku = bundle.getString(RouteArgKeys.SKU.key)
                // Both vendor id and sku are required; otherwise no event is sent.
                if (vendorId != null && sku != null) {
                    viewModel.onEvent(AddToCartNovusEvent(CartItem(vendorId = vendorId, sku = sku)))
                }
            }

            CartAction.AddToCartTallatro -> {
                val orderId = bundle.getString(RouteArgKeys.ORDER_ID.key)
                if (orderId != null) {
                    viewModel.onEvent(AddToCartMarloEvent(orderId))
                }
            }

            CartAction.EditCartItem -> {
                val pendingVendorId = bundle.getString(RouteArgKeys.VENDOR_ID.key)
                val pendingVendorIdNew = bundle.getString(RouteArgKeys.VENDOR_ID_NEW.key)
                val pendingSku = bundle.getString(RouteArgKeys.SKU.key)
                val pendingSkuNew = bundle.getString(RouteArgKeys.SKU_NEW.key)
                if (pendingVendorId != null && pendingVendorIdNew != null &&
                    pendingSku != null && pendingSkuNew != null) {
                    // editing a cart item triggers no action here
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onEvent(ScreenEnterEvent(this))

        handleIntent(intent)

        // The shipping form's continue answers through the view model's shipping channel.
        lifecycleScope.launch { CartFlowCollector(this@CartActivity).run() }

        // Monitor state to return scan qr result to caller
        lifecycleScope.launch {
            // Collects only while at least STARTED and restarts collection on each return to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scanQrReturnIntentState.collect { intent: Intent? ->
                    intent?.let {
                        setResult(RESULT_OK, it)
                        finish()
                        return@collect
                    }
                }
            }
        }

        setContent {
            CartScaffold(
                onNavIconClick = {
                    finish()
                },
                topBarVisible = true, modifier = Modifier
            ) {
                CartScreen()
            }
        }
    }

    /**
     * Reached when this activity is reused; getIntent() still returns the first intent, so the new
     * one is passed in directly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        viewModel.onEvent(ScreenEnterEvent(this))

        handleIntent(intent)
    }

    /** Before checkout's purchase work starts, the cart totals show as loading. */
    fun prepareCart() {
        viewModel.onEvent(LoadingEvent)
    }

    /** The cart's top bar click: the cart is dumped and shown as the cart API then holds it. */
    fun handleCartAction() {
        viewModel.onEvent(CartDumpEvent)
    }

    companion object {
        /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
        const val DEFAULT_INT = 8
        /** The same flag under its compiled name, as Java providers read it. */
        const val `$stable` = DEFAULT_INT
        const val stability = DEFAULT_INT
    }
}
