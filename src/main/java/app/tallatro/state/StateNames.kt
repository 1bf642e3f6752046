package app.tallatro.state

import app.auth.RxApiImpl
import app.auth.StoreApiImpl
import app.auth2.AuthRepository
import app.flow4.FieldState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import com.velrevex.tallatro.model.v2.FilterSection
import com.velrevex.tallatro.model.v2.store.Cart
import kotlinx.coroutines.flow.MutableStateFlow
import com.velrevex.tallatro.model.v2.Product.Companion.toProductUI

// Names the state package's jobs use for things that stand under other names.

/** The cart states under the names the cart jobs cast them to. */
typealias ProductUiState = StoreCartStates
typealias CartUiState = StoreCartStates

/** The progress indicator's flow, as [DeleteCartAction] names it. */
val StoreCartStates.progressFlow: MutableStateFlow<Boolean> get() = screenProgressIndicatorShow

/** A filter section a product list offers, and one option of it (the option's text). */
typealias FilteringOption = FilterSection
/** A filtering option as the catalog load names it. */
typealias SortOption = FilteringOption

/** [ProductListState.copy] with the filtering options under the name the catalog load gives them. */
fun ProductListState.copy(sortOptionList: List<SortOption?>?): ProductListState =
    copy(filteringOptions = sortOptionList.orEmpty().filterNotNull())

/**
 * [ProductDetailState.copy] as the add to cart ends it ([addToCartContinuation]): the add-to-cart flag, which the add
 * sets while it runs, is [ProductDetailState.isAddToCartLoading] (the state has no replace dialog).
 */
fun ProductDetailState.copy(addToCartDialogEnable: Boolean, replaceDialogEnable: Boolean, oldSku: String?): ProductDetailState =
    copy(isAddToCartLoading = addToCartDialogEnable, oldSku = oldSku)

/**
 * The frame colours (colour key to swatch url) that the catalog load sets; product details read them as imagesBySku, keyed by the
 * colour a product's frameColor names (the reply keys each by its file name, "black.png", as StoreApiImpl looks it up).
 */
@Suppress("UNCHECKED_CAST")
internal var ProductBrowseViewModel.frameColors: MutableMap<String?, MutableList<String?>?>
    get() = imagesBySku.toMutableMap() as MutableMap<String?, MutableList<String?>?>
    set(value) { imagesBySku = (value as Map<String, String>).mapKeys { it.key.removeSuffix(".png") } }
typealias Option = String

fun AuthRepository.getCurrentUser(): User? = currentUser

/** The cart API under the name the order jobs use. */
internal val CartViewModel.orderApi: StoreCartApi get() = storeCartApi

/** The store API, which answers the order and coupon questions. */
internal val CartViewModel.addressFlow: StoreApiImpl get() = storeApi

internal val CartViewModel.shippingTotals: UpdateShippingAndEstimateTotalsResponse? get() = shipping_totals

/**
 * The cart API hands its replies back as ApiReply<*>; each holds the cart the call returns, and the
 * cart states take it as such.
 */
@Suppress("UNCHECKED_CAST")
internal fun CartViewModel.refreshCart(cartReply: ApiReply<*>) = refreshCart(cartReply as ApiReply<Cart>)

@Suppress("UNCHECKED_CAST")
internal suspend fun <R : ApiReply<*>?> MutableStateFlow<R>.emit(reply: ApiReply<*>?) = emit(reply as R)

/** The Rx repository's states and API under the names its jobs use. */
internal val TallatroStoreRepository.coreState: PatientRxStates get() = states
internal val TallatroStoreRepository.rxApi: RxApiImpl get() = lensOptions

/** The lens types and brands the Rx API offers (a name first, the list second). */
internal val RxApiImpl.lensType: Pair<String, List<String>> get() = getLensType().let { Pair(it.a, it.b) }
internal val RxApiImpl.brands: Pair<String, List<String>> get() = getBrands().let { Pair(it.a, it.b) }

/** The text field's value, as the Rx editor reads it. */
internal val FieldState.textField: TextFieldValue get() = value

/** The Rx jobs as the repository launches them: each runs its coroutine body ([LoadRxCoroutine], [SaveRxCoroutine], [DeleteRxCoroutine]). */
internal fun TallatroStoreRepository.LoadRxCoroutine(request: Any?) {
    LoadRxCoroutine(this, request, null).invokeSuspend(Unit)
}

internal fun TallatroStoreRepository.SaveRxCoroutine(rx: Triple<PatientRx, Boolean, String>) {
    SaveRxCoroutine(this, cd.q<PatientRx>().also { it.a = rx.first }, null).invokeSuspend(Unit)
}

internal fun TallatroStoreRepository.DeleteRxCoroutine(request: Any?) {
    DeleteRxCoroutine(this, request, null).invokeSuspend(Unit)
}

/** The Novus cart's product details, as the cart refresh names their flow. */
val StoreCartStates.cartProductDetailNovusFlow: MutableStateFlow<Map<String, com.velrevex.tallatro.model.network.model.store.Product>>
    get() = _cartProductDetails

/** The OTC product load as the cart refresh starts it ([OtcProductLoader.load]). */
internal suspend fun CartViewModel.OtcProductLoader() = OtcProductLoader(this).load()

/** The return as the returns screen submits it from the review step ([CreateReturnSuspend]). */
internal fun ReturnOrderViewModel.patientReturn(
    repository: app.auth.AccountManagementApiImpl,
    patient: com.velrevex.tallatro.model.Patient,
    orderId: String,
) {
    CreateReturnSuspend(this, patient, orderId, null).invokeSuspend(Unit)
}

/**
 * What the login states hold: a sign-in's error type, or an OTP request's or check's reply (the
 * screens cast each to what it is). NoData: such a result carries no data of its own.
 */
typealias DataResult<T> = Any
typealias NoData = Unit

/**
 * The product list load as the browse view model starts it: the vendor's products in the category,
 * filtered by the size, titled with the vendor's name or the top bar's title resource ([productLoadCoroutine]).
 */
internal suspend fun ProductBrowseViewModel.ProductLoadCoroutine(
    category: String?,
    vendorId: String?,
    sizeName: String?,
    vendorName: String?,
    topBarTitle: Int?,
) = productLoadCoroutine(this, vendorId, category, sizeName, vendorName, topBarTitle)

/** The product detail load as the browse view model starts it; without a sku nothing loads ([loadProductDetails]). */
internal suspend fun ProductBrowseViewModel.LoadProductDetails(sku: String?, vendorId: String?, oldSku: String?) {
    loadProductDetails(this, sku ?: return, vendorId, oldSku)
}

/** The child products' grouping and the parent products' reply as collectors take them (their coroutine bodies). */
internal fun GroupProductsBySkuCoroutine(viewModel: ProductBrowseViewModel): suspend (Any?) -> Unit = { reply ->
    GroupProductsBySkuCoroutine(viewModel, null).also { it.`L$0` = reply }.invokeSuspend(Unit)
}

internal fun ApplyReplyCoroutine(viewModel: ProductBrowseViewModel, parentId: String?, pageLimit: Int?): suspend (Any?) -> Unit = { reply ->
    ApplyReplyCoroutine(viewModel, parentId, pageLimit, null).also { it.`L$0` = reply }.invokeSuspend(Unit)
}

/**
 * [markFavorites] with the favourites as their flow delivers them (a reply holding them); a search answer's products
 * come as the list of product rows that the list screen shows.
 */
fun markFavorites(reply: ApiReply<*>, favorites: ApiReply<com.velrevex.tallatro.model.store.Favorites?>): ApiReply<*> {
    val search = (reply as? ApiReply.OnSuccessNext<*>)?.value as? app.auth.ProductSearchResults
    val products = search?.let { found ->
        ApiReply.OnSuccessNext(found.modulesMap.orEmpty().values.flatMap { module -> module.data.mapNotNull { it.product?.details?.toProductUI() } })
    }
    return markFavorites(products ?: reply, favorites.toData())
}

/** Each product group's colour variants (by the sku's first four characters), as the browse view model names them. */
val ProductListState.frameColorsImages get() = altColorsImages

/** The browse view model's page flow, as the add-to-cart job names it. */
internal val ProductBrowseViewModel.pageState get() = _pageState

/**
 * The cart item's sku, which the edit replaces and whose option the details preselect (oldSku, as the browse view model
 * reads it: the replaced cart line, the option to preselect).
 */
internal val EditCartItemEvent.oldSku get() = sku
