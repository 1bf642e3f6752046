package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.face.UiContentLambda
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import kotlinx.coroutines.launch
import screens.PageContent

/**
 * The cart screen's body, which [CartScreen] puts in its box: the store's top bar and the OTC catalog sheet (its header the
 * first commit's UiContentLambda 17: the cart user's name, a click opens the catalog) around the cart and saved-for-later tabs. The cart page shows [cartData]'s contact lens, OTC and other items (the product types
 * to shop when it is empty), the totals and the checkout and continue-shopping buttons; checking out contact lenses with no months of
 * supply chosen opens [quantityDialog] instead. The saved-for-later page lists [save4L8rCart]'s items, or the product types. A spinner shows
 * while [isLoading].
 */
@Suppress("UNCHECKED_CAST")
fun CartScreenContent(
    sheetState: BottomSheetScaffoldState,
    onOtcCatalogClick: Function0<Unit>,
    cartData: Cart?,
    cartBadgeCount: Int?,
    onTopBarClick: Function0<Unit>,
    cartTotals: ApiReply<*>,
    onContinueShopping: Function0<Unit>,
    onCheckout: Function0<Unit>,
    quantityDialog: X.c0_2,
    isLoading: Boolean,
    pagerState: PagerState,
    coroutineScope: Dd.y_2,
    cart: ApiReply<*>,
    save4L8rCart: ApiReply<*>,
    productTypeList: List<*>,
    onProductCategoryClick: Function1<*, *>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    onDeleteCartTallatro: Function1<*, *>,
    onMonthsSupplySelected: Function2<*, *, *>,
    otcProducts: List<*>,
    onDeleteCartTallatroOtc: Function1<*, *>,
    cartProductDetails: Map<*, *>,
    onEditCartItem: Function2<*, *, *>,
    onSaveForLaterCartItem: Function1<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onQuantityUpdateCartItem: Function3<*, *, *, *>,
    onDeleteSave4L8rCartItem: Function1<*, *>,
    onAddToCart: Function1<*, *>,
): (Any?, X.m_2, Int) -> Unit = { _, _, _ ->
    BottomSheetScaffold(
        sheetContent = { UiContentLambda(17, onOtcCatalogClick, cartData).invoke(currentComposer, 0) },
        scaffoldState = sheetState,
        sheetPeekHeight = 0.dp,
        topBar = TopBarContent(cartBadgeCount, onTopBarClick, 0),
    ) { padding ->
        Column(Modifier.padding(padding)) {
            if (isLoading) {
                CircularProgressIndicator()
            }
            TabRow(pagerState.currentPage) {
                Tab(pagerState.currentPage == 0, { coroutineScope.launch { PagerScrollJob(pagerState, 0)(this) } },
                    text = { Text(stringResource(R.string.cart_items_ttl)) })
                Tab(pagerState.currentPage == 1, { coroutineScope.launch { PagerScrollJob(pagerState, 1)(this) } },
                    text = { Text(stringResource(R.string.cart_btn_label_save_for_later)) })
            }
            HorizontalPager(pagerState) { page ->
                if (page == 0) {
                    Column {
                        if (cartData == null || (cartData.calcNumberOfItems() == 0 && cartData.moOtcItems.isEmpty())) {
                            ProductTypeSection(productTypeList, R.string.cart_tab_no_items, onProductCategoryClick, currentComposer, 0)
                        } else {
                            // The lens lines' cards read the patient's order (CartSectionLambda 0 takes it as present): drawn once it has loaded.
                            if (cartData.moItems.isNotEmpty() && order != null) {
                                TallatroCartSection(cartData.moItems, order, ecpProductPacks, onDeleteCartTallatro, onMonthsSupplySelected,
                                    currentComposer, 0)
                            }
                            if (cartData.moOtcItems.isNotEmpty()) {
                                OtcCartSection(cartData.moOtcItems, otcProducts as List<OtcProduct>, onDeleteCartTallatroOtc, currentComposer, 0)
                            }
                            // A copy: the cart API changes its lines in place on a background thread.
                            for (item in cartData.novusItems.toList()) {
                                CartItemCard(item, cartProductDetails[item.vendorId + item.sku] as Product?, onEditCartItem, onSaveForLaterCartItem,
                                    onDeleteCartItem, onQuantityUpdateCartItem, currentComposer, 0)
                            }
                        }
                        // The totals and the checkout and continue buttons: the first commit's bottom bar of the cart.
                        screens.BottomBarContent(cartTotals, onContinueShopping, cartData, onCheckout, quantityDialog, 1)()
                    }
                } else {
                    // The saved-for-later page is the first commit's pager page (CartTabContent, kind 1, under the name PageContent);
                    // the cart page above stays written: the first commit's reads the patient's order as present.
                    PageContent(cart, save4L8rCart, productTypeList, onProductCategoryClick, order, ecpProductPacks, onDeleteCartTallatro,
                        onMonthsSupplySelected, otcProducts, onDeleteCartTallatroOtc, cartProductDetails, onEditCartItem,
                        onSaveForLaterCartItem, onDeleteCartItem, onQuantityUpdateCartItem, onDeleteSave4L8rCartItem, onAddToCart, 1)(this, page)
                }
            }
        }
    }
}
