/*
 * Draws one of three Compose layouts chosen by an integer kind, using seven untyped slots that the
 * constructors fill. The secondary constructors set the slot order: the general one passes every
 * value through with kind moved to the front, and the shipping one fixes kind 1 and maps its typed
 * arguments onto the slots. invoke casts the slots back to the types its branch expects and then
 * emits the UI. Callbacks and the expanded flag come from the caller, and the only state created
 * here is the shipping choice that kind 1 remembers in the composition.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.SharedHandler
import app.screen.ScreenState
import app.screen.model.ContentConfig
import app.screen.model.ContentController
import app.screen.ui.PageContent
import app.ui.components.StyledText
import app.ui.components.remoteImage
import app.ui.loading.LoadingView
import app.ui.loading.style.LoadingStyle
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.google.android.gms.internal.measurement.formatMoney

/**
 * Content of the cart cards and screen: kind 0 draws a cart item card, kind 1 the
 * shipping options and cart items card, any other kind the screen body with its two buttons.
 */
class CartContentLambda private constructor(
    private val kind: Int,
    private val data: Any?,
    private val selected: Any?,
    private val items: Any?,
    private val extra: Any?,
    private val onAction: Function<*>,
    private val secondary: Any?,
) {
    /**
     * Takes kind as its last argument and reorders it to the front for the primary constructor;
     * every other value keeps its slot, so the caller must put each value where the chosen branch
     * of invoke will cast it.
     */
    constructor(
        data: Any?,
        selected: Any?,
        items: Any?,
        extra: Any?,
        onAction: Function<*>,
        secondary: Function<*>,
        kind: Int,
    ) : this(kind, data, selected, items, extra, onAction, secondary)

    /**
     * Always builds kind 1. onOptionSelected goes into the action slot, packsBySku into extra and
     * otcProducts into secondary, which are the slots the kind 1 branch reads back.
     */
    constructor(
        data: ApiReply<Cart>,
        selected: ShippingOptionsResponse?,
        items: List<ShippingOptionsResponse>,
        onOptionSelected: (ShippingOptionsResponse) -> Unit,
        packsBySku: Map<String, EcpProductPack>,
        otcProducts: List<OtcProduct>,
    ) : this(1, data, selected, items, packsBySku, onOptionSelected, otcProducts)

    /**
     * The casts are unchecked. A slot holding the wrong class fails only when its branch runs, and
     * generic element types such as those of the List and Map are not checked at the cast at all.
     * scope is read only by the screen branch, which needs it to be PaddingValues.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Only 0 and 1 are named; every other value, negative ones included, falls through to the
        // screen body.
        when (kind) {
            0 -> {
                // product may be null, which hides the details row and its toggle further down.
                val product = data as Product?
                val imageKey = selected as String?
                val item = items as CartItem
                // The expanded flag is owned by the caller, so the open or closed state lasts as
                // long as the caller keeps that MutableState, not as long as this object.
                val expanded = extra as MutableState<Boolean>
                // Both buttons pass back the same item this card was built with.
                val onDelete = onAction as (CartItem) -> Unit
                val onAddToCart = secondary as (CartItem) -> Unit

                Column(Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth()) {
                        // When imageKey is null the placeholder drawable is shown. Otherwise the
                        // key is wrapped as an S3Key, and the same drawable serves as the
                        // placeholder while it loads.
                        remoteImage(
                            R.drawable.v2_no_image,
                            Modifier.size(100.dp).weight(0.4f),
                            if (imageKey == null) R.drawable.v2_no_image else S3Key(imageKey)
                        )
                        // The weights 0.4, 0.3 and 0.3 add up to 1, so the image, name and price
                        // share the row width in those proportions after padding.
                        Column(Modifier.weight(0.3f).padding(start = 14.dp)) {
                            StyledText(item.displayName, style = LocalAppTypography.current.textStyles.title)
                        }
                        Column(
                            Modifier.weight(0.3f).padding(start = 4.dp, end = 16.dp),
                            horizontalAlignment = Alignment.End
                        ) {
                            // With no price, the right-hand column stays empty but keeps its share
                            // of the width.
                            if (item.price != null) StyledText("From ${item.price?.formatMoney()}")
                        }
                    }
                    // The details header, the toggle and the animated details are drawn only when
                    // a Product was supplied.
                    if (product != null) {
                        Row(
                            Modifier.padding(top = 6.dp, end = 16.dp).fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(0.5f)) {
                                StyledText(
                                    stringResource(R.string.cart_details),
                                    style = LocalAppTypography.current.textStyles.label
                                )
                            }
                            Column(Modifier.weight(0.5f), horizontalAlignment = Alignment.End) {
                                // Toggles the product details below
                                IconButton({ expanded.value = !expanded.value }) {
                                    // The arrow points up while the details are open and down
                                    // while they are closed, following the shared flag.
                                    Icon(
                                        if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                        // Animates ProductDetails in and out whenever the toggle flips the shared
                        // flag.
                        AnimatedVisibility(expanded.value) {
                            ProductDetails(product)
                        }
                    }

                    // The divider and the action row below are drawn whether or not product is
                    // null.
                    HorizontalDivider(
                        Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                        1.dp,
                        LocalAppColors.current.divider
                    )
                    Row(
                        Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Delete and add to cart each take a weight of 0.3, so together they fill
                        // only part of the row's width.
                        ActionButton(
                            Modifier.weight(0.3f).padding(end = 8.dp), stringResource(R.string.cart_btn_label_delete)
                        ) { onDelete(item) }
                        ActionButton(
                            Modifier.weight(0.3f).padding(end = 8.dp), stringResource(R.string.cart_btn_label_add_to_cart)
                        ) {
                            onAddToCart(item)
                        }
                    }
                }
            }

            1 -> {
                // selected may be null. items is the full option list, and extra and secondary are
                // only used to find images for the cart rows.
                val cartReply = data as ApiReply<Cart>
                val selectedShipping = selected as ShippingOptionsResponse?
                val shippingOptions = items as List<ShippingOptionsResponse>
                val onOptionSelected = onAction as (ShippingOptionsResponse) -> Unit
                val packsBySku = extra as Map<String, EcpProductPack>
                val otcProducts = secondary as List<OtcProduct>

                Column(Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
                    Row(Modifier.padding(bottom = 8.dp)) {
                        Column(Modifier.fillMaxWidth().weight(0.5f), verticalArrangement = Arrangement.Center) {
                            StyledText(
                                stringResource(R.string.ship_contact_delivery),
                                Modifier.padding(top = 16.dp, bottom = 16.dp),
                                style = LocalAppTypography.current.textStyles.title
                            )

                            // Starts with the default option, or the first one when none is marked default
                            val selectedOption = remember {
                                // remember has no keys, so this starting value is computed once
                                // per composition slot and later changes to shippingOptions do not
                                // reset it. It is null when shippingOptions is empty.
                                mutableStateOf(
                                    shippingOptions.firstOrNull { it.defaultShippingMethod } ?: shippingOptions.firstOrNull()
                                )
                            }
                            // A non-null selection from the caller overwrites the remembered
                            // choice on every recomposition. A null one leaves the remembered or
                            // previously set value in place.
                            if (selectedShipping != null) {
                                selectedOption.value = selectedShipping
                            }

                            // Unknown or missing method names fall back to the standard estimate,
                            // so "overnight" gets the next-day text while "pickup" would show the
                            // standard text.
                            shippingOptions.forEachIndexed { _, option ->
                                val shippingMethodLabel = when (option.shippingMethodOption) {
                                    "ground" -> R.string.standard_shipping_estimate
                                    "overnight" -> R.string.next_day_shipping_estimate
                                    "expedited" -> R.string.expedited_shipping_estimate
                                    else -> R.string.standard_shipping_estimate
                                }
                                // The third argument is the option treated as chosen. When the
                                // remembered value is null it falls back to the default option, or
                                // else to the first option.
                                ShippingOptionItem(
                                    option,
                                    shippingMethodLabel,
                                    selectedOption.value
                                        ?: shippingOptions.firstOrNull { it.defaultShippingMethod } ?: shippingOptions.first()
                                ) {
                                    // A tap only reports the option to the caller and does not
                                    // change selectedOption here. The highlighted choice moves
                                    // only once the caller passes the new option back as selected.
                                    onOptionSelected(it)
                                }
                            }
                        }
                    }

                    Row(Modifier.padding(bottom = 8.dp)) {
                        Column(Modifier.fillMaxWidth().weight(0.5f), verticalArrangement = Arrangement.Center) {
                            StyledText(
                                stringResource(R.string.cart_items_ttl),
                                Modifier.padding(top = 16.dp, bottom = 8.dp),
                                style = LocalAppTypography.current.textStyles.title
                            )
                        }
                    }

                    // When toData() gives null, the cart rows are left out and only the two
                    // headings are drawn.
                    val cart = cartReply.toData()
                    if (cart != null) {
                        for (item in cart.moItems) {
                            // Looks up each item's image through its sku in packsBySku. A missing
                            // pack, image or url gives a null url.
                            val url = packsBySku[item.sku]?.image?.url
                            // The second argument is always passed as null for both item lists.
                            CartItemRow(item, null, url)
                        }
                        for (item in cart.moOtcItems) {
                            // Finds the OTC product by matching its code to the item's sku. When
                            // it is missing or has no images the row gets a null url; otherwise
                            // the first image's url is used.
                            val otc = otcProducts.firstOrNull { it.code == item.sku }
                            CartItemRow(
                                item,
                                null,
                                if (otc != null && otc.images.isNotEmpty()) otc.images.first().url else null
                            )
                        }
                    }
                }
            }

            else -> {
                // scope must be the PaddingValues from the enclosing layout, and it pads both the
                // Box and the loading view.
                val paddingValues = scope as PaddingValues
                val state = data as ScreenState
                val controller = selected as ContentController
                val handler = items as SharedHandler
                val config = extra as ContentConfig
                val onPrevious = onAction as () -> Unit
                val onNext = secondary as () -> Unit

                // TopCenter alignment stacks the page content and the button row at the top of the
                // same Box.
                Box(Modifier.padding(paddingValues), contentAlignment = Alignment.TopCenter) {
                    // Box is inline, so this return leaves invoke itself. While loading, only the
                    // spinner is drawn and the page content and buttons are skipped.
                    if (state.isLoading) {
                        LoadingView(true, Modifier.padding(paddingValues), LoadingStyle())
                        return
                    }
                    // Called only when not loading. It gets the controller, the handler, the
                    // config and the state's current content.
                    PageContent(controller, handler, config, state.content)
                    // SpaceBetween places the back button at the start edge and the forward button
                    // at the end edge.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Both buttons call the caller's lambdas directly and have no content
                        // description.
                        IconButton(onPrevious) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        IconButton(onNext) {
                            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
