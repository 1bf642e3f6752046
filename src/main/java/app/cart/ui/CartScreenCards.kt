package app.cart.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.components.StyledText
import app.ui.components.remoteImage
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.google.android.gms.internal.measurement.formatMoney
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.dp
import app.nav.screens.CartItemClickHandler
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

/** A row of text buttons: each label with the action it runs. */
@androidx.compose.runtime.Composable
private fun CardActions(vararg actions: Pair<Int, () -> Unit>) {
    Row(Modifier.fillMaxWidth()) {
        actions.forEach { (label, action) -> TextButton(onClick = action) { Text(stringResource(label)) } }
    }
}

/**
 * The content of the cart's cards, under the name CartScreens builds it by: the first commit's [CartSectionLambda], whose
 * kind 1 is a lens line's months menu (each choice closes the menu, keeps the months and reports item and months), kind 0
 * a lens group's card (its items, then delete) and kind 2 a vendor's shipping choices with the cart's items. Its compiled
 * body reads the callbacks as rd.d_2 (the minified Function2) and the group's order as present.
 */
fun CartCardContent(order: TallatroPatientOrder?, item: CartItem, onMonthsSupplySelected: Function2<*, *, *>, menuExpanded: X.c0_2, selectedMonths: X.c0_2) =
    CartSectionLambda(order, item, onMonthsSupplySelected as rd.d_2<*, *, *>, menuExpanded, selectedMonths)

fun CartCardContent(entry: Map.Entry<*, List<CartItem>>, order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>, onMonthsSupplySelected: Function2<*, *, *>,
                    onDeleteCartItem: Function1<*, *>) =
    CartSectionLambda(entry, order as TallatroPatientOrder, ecpProductPacks, onMonthsSupplySelected as rd.d_2<*, *, *>, onDeleteCartItem)

fun CartCardContent(cartNovus: ApiReply<*>, shippingVendorOptions: List<*>, shippingOptionsSelected: Map<*, *>, onShippingOptionSelected: Function1<*, *>,
                    cartProductDetails: Map<*, *>, kind: Int) =
    CartSectionLambda(cartNovus, shippingVendorOptions, shippingOptionsSelected, onShippingOptionSelected, cartProductDetails, kind)

/**
 * The body of a cart card, by the constructor used, as the first commit's compiled body of it (`CartContentLambda`, pending:
 * its other kinds need a paged screen found nowhere) draws it: [kind] 0, a saved-for-later item (its image, name and "From"
 * price, the product's details behind an arrow, then delete and add to cart); 1, the shipping methods of the cart's contact
 * lenses (the caller's choice, else the one kept, first the default) with the cart's items below.
 */
class CartCardBody private constructor(
    private val kind: Int,
    private val values: List<Any?>,
) : () -> Unit {
    constructor(product: Product?, imageKey: String?, item: CartItem?, menuExpanded: X.c0_2, onDeleteCartItem: Function1<*, *>,
                onAddToCartItem: Function1<*, *>, kind: Int) :
        this(kind, listOf(product, imageKey, item, menuExpanded, onDeleteCartItem, onAddToCartItem))

    constructor(cart: ApiReply<*>, selectedShippingOption: ShippingOptionsResponse?, shippingOptions: List<*>?, onShipOptionClicked: Function1<*, *>,
                ecpProductPacks: Map<*, *>, otcProducts: List<*>) :
        this(1, listOf(cart, selectedShippingOption, shippingOptions, onShipOptionClicked, ecpProductPacks, otcProducts))

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            val product = values[0] as Product?
            val imageKey = values[1] as String?
            val item = values[2] as CartItem
            val expanded = values[3] as MutableState<Boolean>
            val onDelete = values[4] as (CartItem) -> Unit
            val onAddToCart = values[5] as (CartItem) -> Unit
            Column(Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth()) {
                Row(Modifier.fillMaxWidth()) {
                    remoteImage(R.drawable.v2_no_image, Modifier.size(100.dp).weight(0.4f),
                        if (imageKey == null) R.drawable.v2_no_image else S3Key(imageKey))
                    Column(Modifier.weight(0.3f).padding(start = 14.dp)) {
                        StyledText(item.displayName, style = LocalAppTypography.current.textStyles.title)
                    }
                    Column(Modifier.weight(0.3f).padding(start = 4.dp, end = 16.dp), horizontalAlignment = Alignment.End) {
                        if (item.price != null) StyledText("From ${item.price?.formatMoney()}")
                    }
                }
                if (product != null) {
                    Row(Modifier.padding(top = 6.dp, end = 16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(0.5f)) {
                            StyledText(stringResource(R.string.cart_details), style = LocalAppTypography.current.textStyles.label)
                        }
                        Column(Modifier.weight(0.5f), horizontalAlignment = Alignment.End) {
                            IconButton({ expanded.value = !expanded.value }) { ExpandIcon(expanded) }
                        }
                    }
                    AnimatedVisibility(expanded.value) { ProductDetails(product) }
                }
                HorizontalDivider(Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp), 1.dp, LocalAppColors.current.divider)
                Row(Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    CartActionButton(Modifier.weight(0.3f).padding(end = 8.dp), stringResource(R.string.cart_btn_label_delete)) { onDelete(item) }
                    CartActionButton(Modifier.weight(0.3f).padding(end = 8.dp), stringResource(R.string.cart_btn_label_add_to_cart)) { onAddToCart(item) }
                }
            }
            return
        }
        val cartReply = values[0] as ApiReply<Cart>
        val selectedShipping = values[1] as ShippingOptionsResponse?
        val shippingOptions = values[2] as List<ShippingOptionsResponse>
        val onOptionSelected = values[3] as (ShippingOptionsResponse) -> Unit
        val packsBySku = values[4] as Map<String, EcpProductPack>
        val otcProducts = values[5] as List<OtcProduct>
        Column(Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
            Row(Modifier.padding(bottom = 8.dp)) {
                Column(Modifier.fillMaxWidth().weight(0.5f), verticalArrangement = Arrangement.Center) {
                    StyledText(stringResource(R.string.ship_contact_delivery), Modifier.padding(top = 16.dp, bottom = 16.dp),
                        style = LocalAppTypography.current.textStyles.title)
                    val selectedOption = remember {
                        mutableStateOf(shippingOptions.firstOrNull { it.defaultShippingMethod } ?: shippingOptions.first())
                    }
                    if (selectedShipping != null) selectedOption.value = selectedShipping
                    shippingOptions.forEach { option ->
                        val shippingMethodLabel = when (option.shippingMethodOption) {
                            "ground" -> R.string.standard_shipping_estimate
                            "overnight" -> R.string.next_day_shipping_estimate
                            "expedited" -> R.string.expedited_shipping_estimate
                            else -> R.string.standard_shipping_estimate
                        }
                        ShippingOptionRow(option, shippingMethodLabel, selectedOption.value, { it: ShippingOptionsResponse -> onOptionSelected(it) },
                            currentComposer, 0)
                    }
                }
            }
            Row(Modifier.padding(bottom = 8.dp)) {
                Column(Modifier.fillMaxWidth().weight(0.5f), verticalArrangement = Arrangement.Center) {
                    StyledText(stringResource(R.string.cart_items_ttl), Modifier.padding(top = 16.dp, bottom = 8.dp),
                        style = LocalAppTypography.current.textStyles.title)
                }
            }
            val cart = cartReply.toData()
            if (cart != null) {
                for (item in cart.moItems) {
                    CartSummaryRow(item, null, packsBySku[item.sku]?.image?.url, currentComposer, 0)
                }
                for (item in cart.moOtcItems) {
                    val otc = otcProducts.firstOrNull { it.code == item.sku }
                    CartSummaryRow(item, null, if (otc != null && otc.images.isNotEmpty()) otc.images.first().url else null, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * A cart item's card content: its summary row, the quantity stepper ([quantityField]'s count between a minus and a plus,
 * each step reported to [onQuantityUpdateCartItem] as item, step and the product's inventory), the readers' attributes
 * when the product is known, then edit, save for later and delete.
 */
class CartItemCardContent(
    val product: Product?,
    val imageKey: String?,
    val item: CartItem,
    val quantityField: X.c0_2,
    val onQuantityUpdateCartItem: Function3<*, *, *, *>,
    val menuExpanded: X.c0_2,
    val onEditCartItem: Function2<*, *, *>,
    val onSaveForLaterCartItem: Function1<*, *>,
    val onDeleteCartItem: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            CartSummaryRow(item, imageKey?.let { S3Key(it) }, null, currentComposer, 0)
            val inventory = product?.product?.inventory ?: 0
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = { step(-1, inventory) }) { Text("-") }
                Text((quantityField.value as FieldState).fieldValue.text)
                TextButton(onClick = { step(1, inventory) }) { Text("+") }
            }
            if (product != null) ReadersAttributes(product, currentComposer, 0)
            CardActions(
                R.string.cart_btn_label_edit to { CartItemClickHandler(product, onEditCartItem, item, 18)() },
                R.string.cart_btn_label_save_for_later to { (onSaveForLaterCartItem as (Any?) -> Any?)(item) },
                R.string.cart_btn_label_delete to { (onDeleteCartItem as (Any?) -> Any?)(item) },
            )
        }
    }

    /** The stepper shows the new count (at least one) before the cart answers, then reports the step. */
    @Suppress("UNCHECKED_CAST")
    private fun step(by: Int, inventory: Int) {
        val field = quantityField.value as FieldState
        val count = ((field.fieldValue.text.toIntOrNull() ?: item.quantity) + by).coerceAtLeast(1)
        quantityField.value = field.copy(value = TextFieldValue(count.toString()))
        (onQuantityUpdateCartItem as (Any?, Any?, Any?) -> Any?)(item, by, inventory)
    }
}

/**
 * The restart lambda of [CartScreen] is the first commit's [ScreenWrapper], which holds the same arguments in the same order.
 * Its Java fields type the plain click and callback functions as `lambdas.ClickAction`, `ComposableLambda` and `ComposableSlot`,
 * the stand-ins' names of Function0/2/3 (subinterfaces, as Java can't see an alias), so one that isn't already one goes in
 * through a forwarder.
 */
@Suppress("UNCHECKED_CAST")
fun CartScreenRecompose(
    isLoading: Boolean, cart: ApiReply<*>, cartTotals: ApiReply<*>, order: TallatroPatientOrder?, cartProductDetails: Map<*, *>,
    ecpProductPacks: Map<*, *>, otcProducts: List<*>, isOtcAvailable: Boolean, otcBottomSheetState: androidx.compose.material3.i4_2,
    onOtcCatalogClick: Function0<*>, save4L8rCart: ApiReply<*>, productTypeList: List<*>, cartBadgeCount: Int?,
    onContinueShopping: Function0<*>, onCheckout: Function0<*>, onEditCartItem: Function2<*, *, *>, onSaveForLaterCartItem: Function1<*, *>,
    onDeleteCartItem: Function1<*, *>, onQuantityUpdateCartItem: Function3<*, *, *, *>, onDeleteSave4L8rCartItem: Function1<*, *>,
    onAddToCart: Function1<*, *>, onTopBarClick: Function0<*>, onProductCategoryClick: Function1<*, *>, onAddToCartTallatroOtc: Function2<*, *, *>,
    onDeleteCartTallatro: Function1<*, *>, onDeleteCartTallatroOtc: Function1<*, *>, onMonthsSupplySelected: Function2<*, *, *>,
    changed: Int, changed1: Int, changed2: Int,
): ScreenWrapper {
    fun click(f: Function0<*>) = f as? lambdas.ClickAction ?: object : lambdas.ClickAction { override fun invoke(): Any? = f() }
    fun block(f: Function2<*, *, *>) = f as? lambdas.ComposableLambda
        ?: object : lambdas.ComposableLambda { override fun invoke(a: Any?, b: Any?): Any? = (f as (Any?, Any?) -> Any?)(a, b) }
    return ScreenWrapper(
        isLoading, cart, cartTotals, order, cartProductDetails, ecpProductPacks, otcProducts, isOtcAvailable, otcBottomSheetState,
        click(onOtcCatalogClick), save4L8rCart, productTypeList, cartBadgeCount, click(onContinueShopping), click(onCheckout),
        block(onEditCartItem), onSaveForLaterCartItem, onDeleteCartItem,
        onQuantityUpdateCartItem as? lambdas.ComposableSlot ?: object : lambdas.ComposableSlot {
            override fun invoke(a: Any?, b: Any?, c: Any?): Any? = (onQuantityUpdateCartItem as (Any?, Any?, Any?) -> Any?)(a, b, c)
        },
        onDeleteSave4L8rCartItem, onAddToCart, click(onTopBarClick), onProductCategoryClick, block(onAddToCartTallatroOtc),
        onDeleteCartTallatro, onDeleteCartTallatroOtc, block(onMonthsSupplySelected), changed, changed1, changed2,
    )
}

/** The restart lambda of [PracticeScreen] is the first commit's [FormContentLambda] 0; its two clicks go in as Java holds them. */
fun PracticeScreenRecompose(practice: String, address: String, number: String, email: String, image: Any, cartBadgeCount: Int?,
    onBottomBarClick: Function1<*, *>, onTopBarClick: Function0<Unit>, onShortcutClick: Function0<Unit>, modifier: t_2, changed: Int) =
    FormContentLambda(practice, address, number, email, image, cartBadgeCount, onBottomBarClick, rd.a_2(onTopBarClick), rd.a_2(onShortcutClick), modifier, changed)
