/*
 * Holds the state behind the product browsing screens: a filter panel, a product list, a product
 * detail view and the current page, each in its own MutableStateFlow that the UI reads through
 * read-only views. Screen actions enter through onEvent. A category, brand or size choice is
 * stored as activeFilter, can clear the selected filters, and goes to fetchProducts. fetchProducts
 * can switch the page to the list, marks the list as loading and starts ProductLoadCoroutine on
 * the IO dispatcher. Product clicks go the same way through loadProductDetail. selectFrameColor
 * merges the options of a color from storeProduct into the detail state.
 */
package app.tallatro.state

import app.state.AccountEvent

import Ad.q.T0
import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.auth.StoreApiImpl
import app.auth2.AuthRepository
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.store.AltProductColorsImages
import com.velrevex.tallatro.model.store.FilterProductSpecsPayload
import com.velrevex.tallatro.model.store.Product
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.FilterSelection
import com.velrevex.tallatro.model.v2.FilterType
import com.velrevex.tallatro.model.v2.Product.Companion.toProductUI
import dd.K0
import dispatch.ApiDispatcher
import encoding.urlSafeEncode
import flags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.AppModule

/**
 * Starts with empty list and detail states, then fills them from work launched in init and from
 * events. Callers should send actions through onEvent rather than setting the flows directly.
 */
class ProductBrowseViewModel(
    application: Application,
    features: FeatureFlags,
    private val dispatcherProvider: ApiDispatcher,
    val tallatroAuth: AuthRepository,
    val sessionRepository: StoreApiImpl,
    val storeCartApi: StoreCartApi,
    private val downloadHelper: AppModule
) : BaseViewModel<MainStates>(application, MainStates()) {

    /** The signed-in session (its user), under the name the market place screens read. */
    val session: AuthRepository get() = tallatroAuth

    /**
     * Of these fields, the shown code sets only isVirtualTryOnEnabled, which it does once in init.
     */
    val filterState = MutableStateFlow(
        FilterState(
            imageUrls = emptyList(),
            filterCategories = emptyList(),
            categories = emptyList(),
            isFilterExpanded = false,
            isApplyFiltersLoading = false,
            isVirtualTryOnEnabled = false
        )
    )

    @JvmField val productListState = MutableStateFlow(
        ProductListState(
            title = "",
            titleStringRes = null,
            products = emptyList(),
            isLoading = true,
            isError = false,
            filteringOptions = emptyList(),
            selectedFilterOptions = emptySet(),
            selectedSort = null,
            altColorsImages = emptyMap(),
            isVirtualTryOnEnabled = false
        )
    )

    /**
     * Starts with a default Product and isLoading true. isEditMode and oldSku are set only by
     * EditCartItemEvent and cleared only by ResetDetailEvent.
     */
    val detailState = MutableStateFlow(
        ProductDetailState(
            title = "",
            titleStringRes = null,
            product = com.velrevex.tallatro.model.v2.Product(),
            selectedSize = null,
            selectedMagnificationOption = null,
            isLoading = true,
            isError = false,
            isAddToCartLoading = false,
            isEditMode = false,
            oldSku = null,
            isVirtualTryOnEnabled = false
        )
    )

    /**
     * Holds the page to show. fetchProducts sets it to ProductList, loadProductDetail sets it to
     * ProductDetail, and ClearProductEvent sets it to null.
     */
    val _pageState = MutableStateFlow<AppEndpoint?>(null)
    val pageStateFlow = _pageState.asStateFlow()
    val filterStateFlow = filterState.asStateFlow()
    val productListFlow = productListState.asStateFlow()
    val detailStateFlow = detailState.asStateFlow()
    /**
     * Read once, when the view model is built, from storeCartApi.
     */
    val cartAmount = storeCartApi.getCurrentCartAmount()

    /**
     * Set on every ProductClicked, even while the list is empty. ReselectProductEvent reads it
     * with getOrNull, so an index outside the current list loads nothing.
     */
    var selectedProductIndex: Int? = null
    /**
     * Holds the last ProductTypeClicked, BrandClicked or StoreSizeClicked event, so that
     * setFilterExpanded can send it again with new flags.
     */
    var activeFilter: AccountEvent? = null
    /**
     * selectFrameColor reads its options from this field. While it is null, picking a color only
     * updates selectedColor and colorName.
     */
    var storeProduct: Product? = null
    var imagesBySku = emptyMap<String, String>()




    init {
        // The flag is read only here, so a change made after construction does not reach these
        // states.
        val isOn = features.isEnabled(Feature.VirtualTryOn)

        filterState.update { it.copy(isVirtualTryOnEnabled = isOn) }
        productListState.update { it.copy(isVirtualTryOnEnabled = isOn) }
        detailState.update { it.copy(isVirtualTryOnEnabled = isOn) }

        // RefreshEvent runs this same continuation again later.
        viewModelScope.launch(Dispatchers.IO){
            loadCatalogContinuation()
        }
    }

    // Re-dispatches the active filter event without navigating.
    fun setFilterExpanded(isExpanded: Boolean) {
        // Expanding the panel sends the event again with shouldClearFilters true, which empties
        // selectedFilterOptions before the fetch. Collapsing keeps the selections. With no active
        // filter, or any other event type, nothing happens.
        when (val active = activeFilter) {
            is ProductTypeClicked -> {
                onEvent(
                    ProductTypeClicked(
                        category = active.category,
                        shouldNavigate = false,
                        shouldClearFilters = isExpanded
                    )
                )
            }

            is BrandClicked -> {
                onEvent(
                    BrandClicked(
                        brand = active.brand,
                        shouldNavigate = false,
                        shouldClearFilters = isExpanded
                    )
                )
            }

            is StoreSizeClicked -> {
                onEvent(
                    StoreSizeClicked(
                        size = active.size,
                        shouldNavigate = false,
                        shouldClearFilters = isExpanded
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Turns the selected list filters into the payload. Each spec is null when no option of its
     * type is selected.
     */
    fun buildProductOptions(selectedSize: String?): ProductOptions {
        val selections = productListState.value.selectedFilterOptions
        // A non-null selectedSize takes the place of any Size selections. For example,
        // selectedSize "M" gives size ["M"]. A null selectedSize falls back to the Size
        // selections, or to null when there are none.
        val filterSpecs = FilterProductSpecsPayload(
            frameColor = selections.selectionsOfType(FilterType.Color),
            materialComposition = selections.selectionsOfType(FilterType.Material),
            frameShape = selections.selectionsOfType(FilterType.Shape),
            gender = selections.selectionsOfType(FilterType.Gender),
            size = selectedSize?.let { listOf(it) }
                ?: selections.selectionsOfType(FilterType.Size)
        )
        return ProductOptions(productSpecs = filterSpecs)
    }

    /**
     * Every branch either updates one of the state flows directly or hands off to a helper.
     * Network and favorites work is launched on Dispatchers.IO.
     */
    fun onEvent(event: AccountEvent) {
        val browseState = productListState
        when (event) {
            is ProductTypeClicked -> {
                activeFilter = event
                // The selections are cleared before fetchProducts runs, so anything that reads
                // them during the load sees an empty set.
                if (event.shouldClearFilters) {
                    browseState.update {
                        it.copy(selectedFilterOptions = emptySet())
                    }
                }
                fetchProducts(
                    category = event.category.serverKey,
                    vendorId = null,
                    sizeName = null,
                    vendorName = null,
                    topBarTitle = event.category.stringResource,
                    switchToListPage = event.shouldNavigate
                )
            }

            is BrandClicked -> {
                activeFilter = event
                if (event.shouldClearFilters) {
                    browseState.update {
                        it.copy(selectedFilterOptions = emptySet())
                    }
                }
                fetchProducts(
                    category = null,
                    vendorId = event.brand.vendorId,
                    sizeName = null,
                    vendorName = event.brand.vendorName,
                    topBarTitle = null,
                    switchToListPage = event.shouldNavigate
                )
            }

            is StoreSizeClicked -> {
                activeFilter = event
                if (event.shouldClearFilters) {
                    browseState.update {
                        it.copy(selectedFilterOptions = emptySet())
                    }
                }
                fetchProducts(
                    category = null,
                    vendorId = null,
                    sizeName = event.size.serverKey,
                    vendorName = null,
                    topBarTitle = event.size.stringResource,
                    switchToListPage = event.shouldNavigate
                )
            }

            is ProductClicked -> {
                selectedProductIndex = event.index
                // When no products are loaded, the click only records the index.
                if (browseState.value.products.isNotEmpty()) {
                    val selected = browseState.value.products[event.index]
                    loadProductDetail(
                        sku = selected.sku,
                        vendorId = selected.vendorId,
                        oldSku = null,
                        switchToDetailPage = true
                    )
                }
            }

            // Copies the PDF bundled in the app assets into the shared Downloads collection, on
            // the calling thread.
            DownloadGuideEvent -> {
                val resolver = downloadHelper.context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, "ReaderStrengthGuide.pdf")
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes are
                    // written. It is reset to 0 after the copy.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                if (uri != null) {
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        downloadHelper.context.assets.open("reader_strength_guide.pdf").use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // After clear(), the update sends only IS_PENDING and does not send the name
                    // or MIME type again.
                    values.clear()
                    values.put(MediaStore.Downloads.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                    Toast.makeText(downloadHelper.context, "PDF saved to Downloads", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(downloadHelper.context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
                }
            }

            is SaveBarcodeEvent -> {
                downloadHelper.saveBitmap(event.bitmap, event.filename)
            }

            is MagnificationOptionClicked -> {
                detailState.update { it.copy(selectedMagnificationOption = event.option) }
            }

            is OnFavoriteClicked -> {
                // The whole event goes to the continuation, which runs off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    updateFavoritesContinuation(event)
                }
            }

            is ColorClickedEvent -> selectFrameColor(event.colorKey)

            is OnListColorClicked -> {
                // Variants are looked up under a key that T0 builds from event.sku. If there is no
                // entry, or no variant whose frameColor equals colorKey, the list stays unchanged.
                val variants = productListState.value.frameColorsImages[T0(4, event.sku)]
                val matchingVariant = variants?.find { it.frameColor == event.colorKey }

                if (matchingVariant != null) {
                    productListState.update { current ->
                        val updatedProducts = current.products.map { product ->
                            if (product.sku == event.sku) {
                                // Only the product whose sku matches is replaced. Its images,
                                // price, selectedColor and colorName come from the variant and the
                                // colorKey.
                                product.copy(
                                    images = matchingVariant.s3Keys.map { S3Key(it) },
                                    price = matchingVariant.salesPrice,
                                    selectedColor = event.colorKey,
                                    colorName = event.colorKey
                                )
                            } else {
                                product
                            }
                        }
                        current.copy(products = updatedProducts)
                    }
                }
            }

            is OnSizeClicked -> detailState.update { it.copy(selectedSize = event.size) }

            ToggleEvent -> {
                // The edit mode is captured at click time and passed on, so the continuation adds
                // the item or edits it according to the mode in effect when the user tapped.
                val currentEditMode = detailState.value.isEditMode
                // The loading flag is set before the launch, so the button shows loading at once.
                detailState.update {
                    it.copy(isAddToCartLoading = true)
                }
                viewModelScope.launch(Dispatchers.IO) {
                    addToCartContinuation(currentEditMode)
                }
            }

            ClearProductEvent -> _pageState.update { null }

            RefreshEvent -> viewModelScope.launch(Dispatchers.IO) {
                loadCatalogContinuation()
            }

            ReselectProductEvent -> {
                // Loads the detail of the product again from the stored index without changing the
                // page. If there is no index, or the index is out of range, nothing happens.
                selectedProductIndex?.let { index ->
                    val product = browseState.value.products.getOrNull(index)
                    if (product != null) {
                        loadProductDetail(
                            sku = product.sku,
                            vendorId = product.vendorId,
                            oldSku = null,
                            switchToDetailPage = false
                        )
                    }
                }
            }

            ExpandFilterEvent -> setFilterExpanded(true)

            is EditCartItemEvent -> {
                // These are set before the load starts. loadProductDetail resets only isLoading
                // and isError, so edit mode and oldSku stay in place while the item loads.
                detailState.update {
                    it.copy(
                        isEditMode = true,
                        oldSku = event.oldSku
                    )
                }
                loadProductDetail(
                    sku = event.sku,
                    vendorId = event.vendorId,
                    oldSku = event.oldSku,
                    switchToDetailPage = false
                )
            }

            ResetDetailEvent -> detailState.update {
                it.copy(
                    isEditMode = false,
                    oldSku = null
                )
            }

            is OnFilterClick -> {
                // Toggles one option. For example, clicking Color "black" twice first adds it and
                // then removes it. Changing the selection does not start a fetch here.
                val newSelectedOptions = browseState.value.selectedFilterOptions.toMutableSet()
                val filterSelection = FilterSelection(event.type, event.option)
                if (newSelectedOptions.contains(filterSelection)) {
                    newSelectedOptions.remove(filterSelection)
                } else {
                    newSelectedOptions.add(filterSelection)
                }
                browseState.update {
                    it.copy(selectedFilterOptions = newSelectedOptions)
                }
            }

            is OnSortClick -> {
                val currentSort = browseState.value.selectedSort
                // Clicking the sort that is already selected clears it back to null. Any other
                // sort replaces it.
                if (currentSort == event.type) {
                    browseState.update { it.copy(selectedSort = null) }
                } else {
                    browseState.update { it.copy(selectedSort = event.type) }
                }
            }

            ClearSelectionsEvent -> {
                browseState.update {
                    it.copy(selectedFilterOptions = emptySet())
                }
            }

            CollapseFilterEvent -> setFilterExpanded(false)

            // Stores a try-on address in the product. The address has a fixed base, one path
            // segment passed through urlSafeEncode, and a lang=en-us query parameter.
            // ClearWidgetEvent sets it back to null.
            BuildWidgetUrlEvent -> {
                val currentProduct = detailState.value.product
                detailState.update {
                    it.copy(
                        product = currentProduct.copy(
                            virtualTryOnUrl = Uri.parse("https://widget-demo.topology-engineering.com/v1/")
                                .buildUpon()
                                .appendPath(
                                    urlSafeEncode("0h0YizzdzaMDqBykUcDXUr+OzWv7wiushVUtV2chjhRciKMbvTSkkavByxCIGQDLQOdEF7lQzexSSwtVVepezZigN53iHOyvaT/AvrvUrE+njgwPdB8=qztcc8tcwfy5")
                                )
                                .appendQueryParameter("lang", "en-us")
                                .build()
                                .toString()
                        )
                    )
                }
            }

            ClearWidgetEvent -> {
                val currentProduct = detailState.value.product
                detailState.update {
                    it.copy(
                        product = currentProduct.copy(virtualTryOnUrl = null)
                    )
                }
            }
        }
    }
}

// Returns null when no option of the given type is selected.
private fun Set<FilterSelection>.selectionsOfType(filterType: FilterType): List<String>? {
    // Example: for the set {Color:"black", Shape:"round"}, asking for Color gives ["black"], and
    // asking for Material gives an empty list, which takeIf turns into null.
    return mapNotNull { selection ->
        if (selection.type == filterType) selection.option else null
    }.takeIf { options -> options.isNotEmpty() }
}

fun ProductBrowseViewModel.fetchProducts(
    category: String?,
    vendorId: String?,
    sizeName: String?,
    vendorName: String?,
    topBarTitle: Int?,
    switchToListPage: Boolean
) {
    // The page is switched first and the loading flags second, so the list page opens in its
    // loading state before the loader runs.
    if (switchToListPage) {
        _pageState.update { AppEndpoint.ProductList }
    }
    // Clearing isError here keeps an error from the previous load from showing during the new one.
    productListState.update { it.copy(isLoading = true, isError = false) }
    viewModelScope.launch(Dispatchers.IO) {
        ProductLoadCoroutine(
            category = category,
            vendorId = vendorId,
            sizeName = sizeName,
            vendorName = vendorName,
            topBarTitle = topBarTitle
        )
    }
}

/**
 * Works like fetchProducts but for the detail state. oldSku is passed to the loader unchanged.
 */
fun ProductBrowseViewModel.loadProductDetail(
    sku: String?,
    vendorId: String?,
    oldSku: String?,
    switchToDetailPage: Boolean
) {
    if (switchToDetailPage) {
        _pageState.update { AppEndpoint.ProductDetail }
    }
    detailState.update { it.copy(isLoading = true, isError = false) }
    viewModelScope.launch(Dispatchers.IO) {
        LoadProductDetails(
            sku = sku,
            vendorId = vendorId,
            oldSku = oldSku
        )
    }
}

/**
 * Takes the images, price and stock state of a color from the first storeProduct option with that
 * frameColor. It collects magnification options from every option with that color, leaving out
 * null values.
 */
fun ProductBrowseViewModel.selectFrameColor(colorKey: String) {
    val selectedColor = storeProduct?.options
        ?.find { option -> option.productAttributes.frameColor == colorKey }
        ?.toProductUI()
    // When storeProduct is null, this is null too, and the current magnificationOptions are kept.
    val magnificationOptions = storeProduct?.options
        ?.filter { option -> option.productAttributes.frameColor == colorKey }
        ?.mapNotNull { option -> option.productAttributes.magnification }
    detailState.update { current ->
        val baseProduct = selectedColor ?: current.product
        val mergedProduct = current.product.copy(
            images = selectedColor?.images ?: current.product.images,
            price = selectedColor?.price ?: current.product.price,
            magnificationOptions = magnificationOptions ?: current.product.magnificationOptions,
            selectedColor = colorKey,
            stockState = selectedColor?.stockState ?: current.product.stockState,
            colorName = colorKey
        )
        // A size is taken from baseProduct only when the matched option has sizeOptions. Otherwise
        // it is null.
        val selectedSize = if (selectedColor?.sizeOptions != null) baseProduct.sizeOptions?.K0() else null
        val firstMagnification = magnificationOptions?.K0()
        current.copy(
            product = mergedProduct,
            selectedMagnificationOption = if (magnificationOptions != null && magnificationOptions.size == 1) {
                firstMagnification
            } else {
                null
            },
            selectedSize = if ((selectedColor?.sizeOptions?.size ?: 0) == 1) selectedSize else null
        )
    }
}
