package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import app.tallatro.state.MagnificationOptionClicked
import app.tallatro.state.OnSizeClicked
import app.tallatro.state.ProductClicked
import app.tallatro.state.ProductTypeClicked
import app.tallatro.state.ToggleEvent
import app.filter.ui.ProductListScreen
import app.filter.ui.FilterEvent
import app.filter.ui.FilterScreen
import app.cart.ActivityAction
import app.tallatro.state.BrandClicked
import app.tallatro.state.ClearProductEvent
import app.tallatro.state.ColorClickedEvent
import app.tallatro.state.StoreSizeClicked
import app.tallatro.state.ClearSelectionsEvent
import app.tallatro.state.CollapseFilterEvent
import app.tallatro.state.OnFavoriteClicked
import app.tallatro.state.OnFilterClick
import app.tallatro.state.OnSortClick
import app.ui.components.ComponentKit
import app.ui.components.ProductLayout
import com.velrevex.tallatro.model.store.Favorite
import com.velrevex.tallatro.model.v2.Product
import products.ProductListEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity

/**
 * The market place graph's screens, by [kind]: the store (0), my eye care (1), the product list (2) and a product's details (3).
 * Each shows the activity's view model state; picking a category or a product sends its event and opens the next screen;
 * the list's filters and sort, and the favourite buttons of the list and the details, send theirs.
 * [state] holds the cart's item count, which the product screens show beside their title (a tap opens the cart).
 */
class MarketPlaceDestination(
    private val activity: MarketPlaceActivity,
    private val state: X.c0_2,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> Store()
            1 -> Column {
                Text(stringResource(R.string.my_eyecare_top_bar))
                Text(stringResource(R.string.my_eyecare_title))
                Text(stringResource(R.string.my_eyecare_subtitle))
            }
            2 -> ProductList()
            else -> ProductDetail()
        }
    }

    private fun open(endpoint: AppEndpoint) = AppNavigator.navigateTo(activity.moNavi, activity, endpoint)

    private fun TitleRow(title: String?, titleStringRes: Int?) = Row {
        Text(title ?: titleStringRes?.let { stringResource(it) } ?: "")
        (state.value as Int?)?.let { count -> Text(count.toString(), Modifier.clickable { activity.openCart() }.padding(8.dp)) }
    }

    /**
     * The store: the store's filter screen over the view model's catalog (brands, sizes, product types); a pick loads
     * its product list and opens it; ClearFit goes where the dashboard's ClearFit entry goes.
     */
    private fun Store() = FilterScreen(
        state = activity.viewModel.filterStateFlow.collectAsState().value,
        cartCount = state.value as Int?,
        onEvent = { event ->
            activity.viewModel.onEvent(
                when (event) {
                    is FilterEvent.BrandSelected -> BrandClicked(event.brand, true, true)
                    is FilterEvent.SizeSelected -> StoreSizeClicked(event.size, true, true)
                    is FilterEvent.ProductTypeSelected -> ProductTypeClicked(event.productType, true, true)
                }
            )
            open(AppEndpoint.ProductList)
        },
        onBottomBarClick = { option -> activity.onBottomBarOptionSelected(option) },
        onTopBarClick = { activity.openCart() },
        onClearFitClick = { ActivityAction(activity, 19).invoke() },
    )

    /** The product list: the store's list screen over the view model's list state, its events handed on by [onListEvent]. */
    private fun ProductList() = ProductListScreen(
        state = activity.viewModel.productListFlow.collectAsState().value,
        cartCount = state.value as Int?,
        onEvent = ::onListEvent,
        onBottomBarClick = { option -> activity.onBottomBarOptionSelected(option) },
        onTopBarClick = { activity.openCart() },
        onTryOnClick = {},
    )

    /**
     * The list's and its sheets' events as the view model takes them: a filter option or sort picked toggles it, reset
     * clears the options, applying (or retrying) loads the list again with the choices kept; an entry opens its details,
     * its favourite button marks or unmarks it.
     */
    private fun onListEvent(event: ProductListEvent) {
        val viewModel = activity.viewModel
        when (event) {
            is ProductListEvent.FilterSelected -> viewModel.onEvent(OnFilterClick(event.filter, event.selected))
            ProductListEvent.ResetFilters -> viewModel.onEvent(ClearSelectionsEvent)
            ProductListEvent.ApplyFilters, ProductListEvent.ApplySort, ProductListEvent.Retry -> viewModel.onEvent(CollapseFilterEvent)
            is ProductListEvent.SortSelected -> viewModel.onEvent(OnSortClick(event.sort))
            is ProductListEvent.ProductSelected -> {
                viewModel.onEvent(ProductClicked(event.index))
                open(AppEndpoint.ProductDetail)
            }
            is ProductListEvent.FavoriteClicked -> viewModel.onEvent(favoriteClick(event.product))
        }
    }

    /** Marks [product] a favourite, or unmarks it when it is one. */
    private fun favoriteClick(product: Product) = OnFavoriteClicked(product.isFavorite, Favorite(product.sku, product.vendorId))

    @Suppress("UNCHECKED_CAST")
    private fun ProductDetail() {
        val detail = activity.viewModel.detailStateFlow.collectAsState().value
        val product = detail.product
        // Once the item is added, the view model names the cart as the page to show: it opens, and the page is cleared.
        val page = activity.viewModel.pageStateFlow.collectAsState().value
        LaunchedEffect(page) {
            if (page == AppEndpoint.Cart) {
                activity.viewModel.onEvent(ClearProductEvent)
                activity.openCart()
            }
        }
        Column {
            TitleRow(detail.title, detail.titleStringRes)
            when {
                detail.isLoading -> CircularProgressIndicator()
                detail.isError -> Text(stringResource(R.string.error_please_try_again))
                else -> {
                    ComponentKit.ProductDetails(
                        name = product.name,
                        price = product.price,
                        colorName = product.colorName,
                        images = product.images as List<String>,
                        selectedColor = product.selectedColor,
                        colorMap = product.colorMap,
                        isFavorite = product.isFavorite,
                        favoriteClicked = { activity.viewModel.onEvent(favoriteClick(product)) },
                        tryOnClicked = {},
                        buttonConfig = ProductLayout.Detail,
                        soldBy = product.vendorName,
                        onColorChange = { colorKey -> activity.viewModel.onEvent(ColorClickedEvent(colorKey, product.sku)) },
                    )
                    Text(product.description)
                    product.sizeOptions.forEach { size ->
                        Text(stringResource(size.stringResource), Modifier.clickable { activity.viewModel.onEvent(OnSizeClicked(size)) })
                    }
                    product.magnificationOptions.forEach { option ->
                        Text(option, Modifier.clickable { activity.viewModel.onEvent(MagnificationOptionClicked(option)) })
                    }
                    Button(onClick = { activity.viewModel.onEvent(ToggleEvent) }, enabled = !detail.isAddToCartLoading) {
                        Text(stringResource(R.string.cart_btn_label_add_to_cart))
                    }
                }
            }
        }
    }
}
