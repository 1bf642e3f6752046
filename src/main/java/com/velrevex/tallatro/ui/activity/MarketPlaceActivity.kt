/*
 * Hosts the marketplace's Compose content and turns launch and new intents into browse state.
 * handleIntent first logs the intent's destination, edit flag, vendor id and sku. Then, by
 * destination key, it either sends the view model a product-type event for the given category or
 * records the route to open in navTarget. It also keeps any EditOrderData parcel and, in edit
 * mode, starts editing a cart item. onCreate runs handleIntent before setContent, so navTarget and
 * the view model's state are set before the content is first composed.
 */
package com.velrevex.tallatro.ui.activity

import analytics.DebugLog
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.cart.BaseActivity
import com.velrevex.tallatro.model.v2.Category
import app.auth2.RouteArgKeys
import common.classNameOf
import dagger.hilt.android.AndroidEntryPoint
import app.tallatro.nav.AppEndpoint
import order.EditOrderData
import app.tallatro.state.EditCartItemEvent
import app.tallatro.state.ProductBrowseViewModel
import app.tallatro.state.ProductTypeClicked

@AndroidEntryPoint
@Suppress("EnumEntryName")
class MarketPlaceActivity : BaseActivity() {
    // parcel passed in under the edit-mode key
    var pendingEditData: EditOrderData? = null

    val viewModel by viewModels<ProductBrowseViewModel>()
    /**
     * Defaults to the store route. Only the AccountManagement and MyEyeCare destinations change
     * it, and any other key leaves the last value in place.
     */
    var navTarget = AppEndpoint.Store.route                  // route of the screen to open
    private fun handleIntent(intent: Intent) {
        val bundle: Bundle = intent.extras ?: return
        // The log text is built from raw extras, so an absent key prints as null and a missing
        // edit flag as false.
        val destKey = "dest=${bundle.getString(RouteArgKeys.DEST_KEY.key)}"
        val editMode = "edit_mode=${bundle.getBoolean(RouteArgKeys.EDIT_MODE.key)}"
        val vendorId = "vendor_id=${bundle.getString(RouteArgKeys.VENDOR_ID.key)}"
        val sku = "sku=${bundle.getString(RouteArgKeys.SKU.key)}"
        val msg = "$destKey, $editMode, $vendorId, $sku"
        analytics.log(DebugLog(classNameOf(), message = msg))

        when (bundle.getString(RouteArgKeys.DEST_KEY.key)) {
            AppEndpoint.ProductList.route -> {
                val prod = bundle.getString(RouteArgKeys.PRODUCT_CATEGORY.key)
                // A missing category falls back to Unknown's server key; for example, an intent
                // with no PRODUCT_CATEGORY extra looks up Category.Unknown.
                val cat = Category.findByServerKey(prod ?: Category.Unknown.serverKey)
                viewModel.onEvent(ProductTypeClicked(cat, true, true))     // show product list
            }

            AppEndpoint.AccountManagement.route -> navTarget = AppEndpoint.AccountManagement.route
            AppEndpoint.MyEyeCare.route -> navTarget = AppEndpoint.MyEyeCare.route

            else -> {
                // keep the current destination
            }
        }

        // The EDIT_MODE key is read here as a parcel and below as a boolean, so a key holding one
        // type yields the other's default: null or false.
        if (bundle.getParcelable<EditOrderData>(RouteArgKeys.EDIT_MODE.key) != null) {
            pendingEditData = bundle.getParcelable(RouteArgKeys.EDIT_MODE.key)
        }

        // editMode = true
        if (bundle.getBoolean(RouteArgKeys.EDIT_MODE.key)) {
            // start edit cart item
            val pendingVendorId = bundle.getString(RouteArgKeys.VENDOR_ID.key)
            val pendingSkuParent = bundle.getString(RouteArgKeys.SKU_PARENT.key)
            val pendingSku = bundle.getString(RouteArgKeys.SKU.key)
            // Editing starts only when vendor id, parent sku and sku are all present; otherwise
            // edit mode does nothing.
            if (pendingVendorId != null && pendingSkuParent != null &&
                pendingSku != null) {
                viewModel.onEvent(EditCartItemEvent(pendingSku,
                    pendingSkuParent, pendingVendorId))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
        enableEdgeToEdge()
        setContent {
            MarketPlaceContent(this@MarketPlaceActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Opens the market place's store screen. */
    fun openMarketPlace() {
        moNavi.navigateTo(this, AppEndpoint.Store)
    }
}
