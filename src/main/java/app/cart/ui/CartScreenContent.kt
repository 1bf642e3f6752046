/*
 * Draws one of two screens from a single class: a cart row for one CartItem, or a product list
 * with sort and filter controls, a lazy list and up to three modal bottom sheets. The cart row
 * shows an image, name, quantity stepper, price, an optional expandable details section and edit,
 * save-for-later and delete buttons. The screen drawn is fixed at construction by the variant
 * value each secondary constructor sets, and invoke branches on it. All changing UI state
 * (quantity, expanded, sheet visibility) lives in MutableState objects the caller owns. This code
 * reads and writes those objects and reports user actions through the supplied callbacks.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.CartItem
import com.google.android.gms.internal.measurement.A1_2
import common.AppText
import common.ErrorView
import common.RemoteImage
import fonts.AppFontFamily
import loading.ShimmerConfig
import products.FilterSheetContent
import products.InfoSheetContent
import products.ProductListEvent
import app.tallatro.state.ProductListState
import products.SortSheetContent
import products.productItems
import theme.LocalAppColors
import theme.LocalAppTypography
import widgets.LoadingPlaceholder
import widgets.QuantityStepper
import widgets.StepperConfig
import widgets.StepperValue

/**
 * Composable content holder: variant 0 renders a cart item inside an elevated card,
 * any other variant renders the product list below the scaffold's top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CartScreenContent private constructor(
    private val variant: Int,
    private val product: Product?,
    private val imageUrl: String?,
    private val cartItem: CartItem?,
    private val quantityState: MutableState<StepperValue>?,
    private val onQuantityChange: ((Product?, CartItem, StepperValue) -> Unit)?,
    private val expandedState: MutableState<Boolean>?,
    private val onEdit: ((Product?, CartItem) -> Unit)?,
    private val onSaveForLater: ((CartItem) -> Unit)?,
    private val onDelete: ((CartItem) -> Unit)?,
    private val listState: ProductListState?,
    private val onEvent: ((ProductListEvent) -> Unit)?,
    private val modifier: Modifier,
    private val showFilters: MutableState<Boolean>?,
    private val sheetState: SheetState?,
    private val showSort: MutableState<Boolean>?,
    private val showInfoSheet: MutableState<Boolean>?,
    private val infoSheetState: SheetState?,
    private val onLoadMore: (() -> Unit)?
) {
    /**
     * Builds the cart-row variant 0. Every list-screen field is null and modifier is the empty
     * Modifier, so only the fields branch 0 reads are set, which is what lets that branch use !!
     * on them.
     */
    constructor(
        product: Product?,
        imageUrl: String?,
        cartItem: CartItem,
        quantityState: MutableState<StepperValue>,
        onQuantityChange: (Product?, CartItem, StepperValue) -> Unit,
        expandedState: MutableState<Boolean>,
        onEdit: (Product?, CartItem) -> Unit,
        onSaveForLater: (CartItem) -> Unit,
        onDelete: (CartItem) -> Unit
    ) : this(
        0, product, imageUrl, cartItem, quantityState, onQuantityChange, expandedState, onEdit,
        onSaveForLater, onDelete, null, null, Modifier, null, null, null, null, null, null
    )

    /**
     * Builds the list-screen variant 1 with every cart field null. The primary constructor is
     * private, so 0 and 1 are the only variants that can exist, and 1 is the only value that
     * reaches the else branch.
     */
    constructor(
        listState: ProductListState,
        onEvent: (ProductListEvent) -> Unit,
        modifier: Modifier,
        showFilters: MutableState<Boolean>,
        sheetState: SheetState,
        showSort: MutableState<Boolean>,
        showInfoSheet: MutableState<Boolean>,
        infoSheetState: SheetState,
        onLoadMore: () -> Unit
    ) : this(
        1, null, null, null, null, null, null, null, null, null, listState, onEvent, modifier,
        showFilters, sheetState, showSort, showInfoSheet, infoSheetState, onLoadMore
    )

    /**
     * Because this is an operator, an instance is drawn by calling it like a function,
     * content(scope). Branch 0 ignores scope, while the list branch casts it to PaddingValues, so
     * any other argument throws ClassCastException there.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val item = cartItem!!
                val quantity = quantityState!!
                val expanded = expandedState!!
                // Only start and top padding are applied here, so each child row that needs a
                // right margin adds its own end padding.
                Column(Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth()) {
                    // Weights 0.4, 0.4 and 0.2 split the row's width: on 300dp the image and the
                    // name/stepper column get 120dp each and the price column 60dp.
                    Row(Modifier.fillMaxWidth()) {
                        // The placeholder drawable is passed as the first argument and is also the
                        // image source when imageUrl is null. Otherwise the URL is wrapped in
                        // S3Key.
                        RemoteImage(
                            R.drawable.v2_no_image,
                            Modifier.height(100.dp).weight(0.4f),
                            if (imageUrl == null) R.drawable.v2_no_image else S3Key(imageUrl)
                        )
                        Column(Modifier.weight(0.4f).padding(start = 14.dp)) {
                            AppText(item.displayName, style = LocalAppTypography.current.textStyles.cardTitle)
                            QuantityStepper(
                                Modifier.width(114.dp).height(60.dp).padding(top = 16.dp),
                                TextStyle(color = Color.Black, fontSize = 20.sp, fontFamily = AppFontFamily),
                                false,
                                quantity.value,
                                StepperConfig(1.0, 10, 1.0),
                                20.dp,
                                R.drawable.v2_circle_minus,
                                R.drawable.v2_circle_plus
                            ) { value ->
                                quantity.value = value
                                // The shared quantity state is written before the callback runs,
                                // so the stepper shows the new value on the next recomposition
                                // even if the callback does nothing.
                                onQuantityChange!!(product, item, value)
                            }
                        }
                        Column(
                            Modifier.weight(0.2f).padding(start = 4.dp, end = 16.dp),
                            horizontalAlignment = Alignment.End
                        ) {
                            // When price is null this column stays empty but keeps its 0.2 weight,
                            // so the name column does not widen.
                            if (item.price != null) {
                                AppText(item.price?.let { A1_2.c0(it) } ?: "")
                            }
                        }
                    }

                    // The details header and expandable section exist only when a Product was
                    // supplied. Without one, the layout goes straight from the image row to the
                    // divider.
                    if (product != null) {
                        Row(
                            Modifier.padding(top = 6.dp, end = 16.dp).fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(0.5f)) {
                                AppText(
                                    stringResource(R.string.cart_details),
                                    style = LocalAppTypography.current.textStyles.detailsLabel
                                )
                            }
                            Column(Modifier.weight(0.5f), horizontalAlignment = Alignment.End) {
                                // Flips the caller-owned expanded flag. AnimatedVisibility below
                                // watches the same state and animates ProductDetails in or out
                                // when it changes.
                                IconButton(onClick = { expanded.value = !expanded.value }) {
                                    ExpandIcon(expanded)
                                }
                            }
                        }
                        AnimatedVisibility(visible = expanded.value) {
                            ProductDetails(product)
                        }
                    }

                    HorizontalDivider(
                        Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                        thickness = 1.dp,
                        color = LocalAppColors.current.cardDivider
                    )

                    Row(
                        Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weights 0.24, 0.46 and 0.3 sum to 1, so on 300dp the buttons take 72dp,
                        // 138dp and 90dp, each including its 8dp end padding. Edit passes along
                        // the product, which may be null, while the other two pass only the item.
                        CartActionButton(
                            Modifier.weight(0.24f).padding(end = 8.dp),
                            stringResource(R.string.cart_btn_label_edit)
                        ) { onEdit!!(product, item) }
                        CartActionButton(
                            Modifier.weight(0.46f).padding(end = 8.dp),
                            stringResource(R.string.cart_btn_label_save_for_later)
                        ) { onSaveForLater!!(item) }
                        CartActionButton(
                            Modifier.weight(0.3f).padding(end = 8.dp),
                            stringResource(R.string.cart_btn_label_delete)
                        ) { onDelete!!(item) }
                    }
                }
            }

            else -> {
                // paddingValues is the inset from the enclosing scaffold. It pads the loading view
                // and the list column, and its top value pads every bottom sheet.
                val paddingValues = scope as PaddingValues
                val state = listState!!
                val events = onEvent!!
                // Error is checked first, so when isError and isLoading are both true the error
                // view is shown. Its retry action sends ProductListEvent.Retry through onEvent.
                if (state.isError) {
                    ErrorView(null) { events(ProductListEvent.Retry) }
                } else if (state.isLoading) {
                    LoadingPlaceholder(
                        true,
                        Modifier.padding(paddingValues),
                        ShimmerConfig(63, false, false, false, false, false)
                    )
                } else {
                    // The sheet flags are dereferenced only once content is ready, so in the error
                    // and loading states they are never read.
                    val filtersVisible = showFilters!!
                    val sortVisible = showSort!!
                    val infoVisible = showInfoSheet!!
                    // The caller's modifier is applied only to the loaded content, not to the
                    // error or loading views.
                    Column(modifier.padding(paddingValues)) {
                        HorizontalDivider(
                            Modifier.padding(horizontal = 16.dp),
                            color = LocalAppColors.current.divider
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            // These labels only set their flags to true. Each sheet further down
                            // closes itself by setting the flag back to false.
                            AppText(
                                stringResource(R.string.sort_by),
                                Modifier.clickable { sortVisible.value = true },
                                style = LocalAppTypography.current.textStyles.actionLabel
                            )
                            // The weighted spacer takes all leftover width, pushing the filters
                            // label to the right edge.
                            Spacer(Modifier.weight(1f))
                            AppText(
                                stringResource(R.string.filters),
                                Modifier.clickable { filtersVisible.value = true },
                                style = LocalAppTypography.current.textStyles.actionLabel
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        HorizontalDivider(color = LocalAppColors.current.divider)
                        LazyColumn(
                            Modifier.padding(horizontal = 20.dp),
                            contentPadding = PaddingValues(vertical = 30.dp),
                            verticalArrangement = Arrangement.spacedBy(24.dp)
                        ) {
                            // productItems gets the state, the event sink and onLoadMore, which
                            // the list constructor guarantees is non-null.
                            productItems(state, events, onLoadMore!!)
                        }
                    }

                    // Each sheet is a sibling of the Column and is drawn while its flag is true.
                    // Dismissing sets the flag back to false, which removes the sheet on the next
                    // recomposition. Top padding equal to the scaffold's top inset keeps the
                    // sheet's top edge below the top bar.
                    if (filtersVisible.value) {
                        ModalBottomSheet(
                            onDismissRequest = { filtersVisible.value = false },
                            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                            sheetState = sheetState!!,
                            containerColor = LocalAppColors.current.sheetBackground,
                            dragHandle = null
                        ) {
                            // FilterSheetContent is handed the same filtersVisible state, so it
                            // can read and change the flag that keeps it open.
                            FilterSheetContent(state, filtersVisible, events)
                        }
                    }

                    if (sortVisible.value) {
                        ModalBottomSheet(
                            onDismissRequest = { sortVisible.value = false },
                            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                            sheetState = sheetState!!,
                            containerColor = LocalAppColors.current.sheetBackground,
                            dragHandle = null
                        ) {
                            // The sort sheet takes its flag first and the list state second, the
                            // reverse of the filter sheet's argument order.
                            SortSheetContent(sortVisible, state, events)
                        }
                    }

                    // Nothing here sets showInfoSheet to true. The info sheet opens only when the
                    // caller sets it, and this code only closes it on dismissal.
                    if (infoVisible.value) {
                        ModalBottomSheet(
                            onDismissRequest = { infoVisible.value = false },
                            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                            sheetState = infoSheetState!!,
                            containerColor = LocalAppColors.current.sheetBackground,
                            dragHandle = null
                        ) {
                            // InfoSheetContent receives only its visibility flag, not the list
                            // state or event sink.
                            InfoSheetContent(infoVisible)
                        }
                    }
                }
            }
        }
    }
}
