package app.cart.ui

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

/** The estimate string of a shipping method: next day (overnight), expedited or standard by its name, as `CartContentLambda` reads it. */
private fun estimateOf(option: ShippingOptionsResponse): Int {
    val method = option.shippingMethodOption.lowercase()
    return when {
        "overnight" in method -> R.string.next_day_shipping_estimate
        "expedited" in method -> R.string.expedited_shipping_estimate
        else -> R.string.standard_shipping_estimate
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
 * The body of a cart card, by the constructor used: [kind] 0, a saved-for-later item (its summary, then add to cart and
 * delete); 1, the shipping methods of the cart's contact lenses, the chosen one (or the default) marked.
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
            val item = values[2] as CartItem? ?: return
            Column(Modifier.fillMaxWidth()) {
                CartSummaryRow(item, null, values[1] as String?, currentComposer, 0)
                CardActions(
                    R.string.cart_btn_label_add_to_cart to { (values[5] as (Any?) -> Any?)(item) },
                    R.string.cart_btn_label_delete to { (values[4] as (Any?) -> Any?)(item) },
                )
            }
            return
        }
        val options = (values[2] as List<*>?).orEmpty().filterIsInstance<ShippingOptionsResponse>().filter { it.display }
        if (options.isEmpty()) return
        val selected = values[1] as ShippingOptionsResponse? ?: options.firstOrNull { it.defaultShippingMethod } ?: options.first()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.checkout_shipping))
            options.forEach { ShippingOptionRow(it, estimateOf(it), selected, values[3] as Function1<*, *>, currentComposer, 0) }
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
            CartSummaryRow(item, null, imageKey, currentComposer, 0)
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

/** The restart lambda of [CartScreen]: composing again calls it with the same arguments. */
class CartScreenRecompose(private vararg val args: Any?) : Function2<X.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: X.m_2, ignored: Int) {
        val a = args
        CartScreen(
            a[0] as Boolean, a[1] as ApiReply<*>, a[2] as ApiReply<*>, a[3] as TallatroPatientOrder?, a[4] as Map<*, *>, a[5] as Map<*, *>,
            a[6] as List<*>, a[7] as Boolean, a[8] as androidx.compose.material3.i4_2, a[9] as Function0<Unit>, a[10] as ApiReply<*>,
            a[11] as List<*>, a[12] as Int?, a[13] as Function0<Unit>, a[14] as Function0<Unit>, a[15] as Function2<*, *, *>,
            a[16] as Function1<*, *>, a[17] as Function1<*, *>, a[18] as Function3<*, *, *, *>, a[19] as Function1<*, *>, a[20] as Function1<*, *>,
            a[21] as Function0<Unit>, a[22] as Function1<*, *>, a[23] as Function2<*, *, *>, a[24] as Function1<*, *>, a[25] as Function1<*, *>,
            a[26] as Function2<*, *, *>, composer, RecomposeScopeImplKt.updateChangedFlags((a[27] as Int) or 1),
            RecomposeScopeImplKt.updateChangedFlags(a[28] as Int), RecomposeScopeImplKt.updateChangedFlags(a[29] as Int),
        )
    }
}

/** The restart lambda of [PracticeScreen] is the first commit's [FormContentLambda] 0; its two clicks go in as Java holds them. */
fun PracticeScreenRecompose(practice: String, address: String, number: String, email: String, image: Any, cartBadgeCount: Int?,
    onBottomBarClick: Function1<*, *>, onTopBarClick: Function0<Unit>, onShortcutClick: Function0<Unit>, modifier: t_2, changed: Int) =
    FormContentLambda(practice, address, number, email, image, cartBadgeCount, onBottomBarClick, rd.a_2(onTopBarClick), rd.a_2(onShortcutClick), modifier, changed)
