package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import app.tallatro.state.ProductClicked
import app.tallatro.state.ProductTypeClicked
import app.address.ui.ActionRunner
import app.filter.ui.ProductContent
import app.orders.ChoiceOption
import app.state.AccountEvent
import androidx.compose.runtime.currentComposer
import app.filter.ui.ProductListScreen
import app.filter.ui.FilterEvent
import app.filter.ui.FilterScreen
import app.cart.ui.CheckoutComposable
import functions.ClickAction
import androidx.compose.material3.Scaffold
import app.tallatro.state.BrandClicked
import app.tallatro.state.ClearProductEvent
import app.tallatro.state.StoreSizeClicked
import app.tallatro.state.ClearSelectionsEvent
import app.tallatro.state.CollapseFilterEvent
import app.tallatro.state.OnFavoriteClicked
import app.tallatro.state.OnFilterClick
import app.tallatro.state.OnSortClick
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
            1 -> MyEyeCare()
            2 -> ProductList()
            else -> ProductDetail()
        }
    }

    private fun open(endpoint: AppEndpoint) = AppNavigator.navigateTo(activity.moNavi, activity, endpoint)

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
        onClearFitClick = { open(AppEndpoint.TopologyHub) },
    )

    /**
     * My eye care: its top bar's title over the first commit's compiled page (`CheckoutComposable` 0: title, subtitle, the
     * practice's card, `ScreenRenderer` 2, and the row that starts the ClearFit scan, which goes where the store's ClearFit entry
     * goes). The card shows the signed-in patient's eye care provider in `MyEyeCareState`'s order: logo, name, address (street,
     * then city, state and postal code, as the practice cards and `formatAddress` write it), phone number, e-mail. Its lines must
     * be texts, so until the provider is known only the top bar shows.
     */
    private fun MyEyeCare() = Scaffold(topBar = { Text(stringResource(R.string.my_eyecare_top_bar)) }) { padding ->
        val ecp = activity.moAuth.ecp ?: return@Scaffold
        val address = ecp.address.street + "\n" + ecp.address.city + ", " + ecp.address.state + " " + ecp.address.postalCode
        val onClearFit = object : ClickAction { override fun invoke(): Any? = open(AppEndpoint.TopologyHub) }
        CheckoutComposable(Modifier, onClearFit, ecp.uiLogoURL, ecp.businessName, address, ecp.phoneNumber, ecp.email, 0)
            .invoke(padding, currentComposer, 0)
    }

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

    /**
     * A product's details: the first commit's [ProductContent] over the view model's detail state, its events handed to
     * the view model; printing the reader strength guide is the first commit's `ActionRunner` 24 (the activity's print
     * of the bundled guide, which nothing else builds).
     */
    @Suppress("UNCHECKED_CAST")
    private fun ProductDetail() {
        val detail = activity.viewModel.detailStateFlow.collectAsState().value
        // Once the item is added, the view model names the cart as the page to show: it opens, and the page is cleared.
        val page = activity.viewModel.pageStateFlow.collectAsState().value
        LaunchedEffect(page) {
            if (page == AppEndpoint.Cart) {
                activity.viewModel.onEvent(ClearProductEvent)
                activity.openCart()
            }
        }
        val printGuide = ActionRunner(0, activity, MarketPlaceActivity::class.java, "printReaderStrengthGuide", "printReaderStrengthGuide()V", 0, 24)
        ProductContent(
            detail, state.value as Int?, { event -> activity.viewModel.onEvent(event as AccountEvent) }, printGuide as () -> Unit,
            { option -> activity.onBottomBarOptionSelected(option as ChoiceOption) }, { activity.openCart() }, null, currentComposer, 0,
        )
    }
}
