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
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import lists.CategoryListContent

/**
 * The market place graph's screens, by [kind]: the store (0), my eye care (1), the product list (2) and a product's details (3).
 * Each shows the activity's view model state; picking a category or a product sends its event and opens the next screen.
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

    private fun Store() = Column {
        Text(stringResource(R.string.shop_marketplace))
        Text(stringResource(R.string.shop_by_product))
        CategoryListContent(0, Category.entries.filter { it != Category.Unknown }) { category: Category ->
            activity.viewModel.onEvent(ProductTypeClicked(category, true, true))
            open(AppEndpoint.ProductList)
        }.invoke()
    }

    private fun ProductList() {
        val list = activity.viewModel.productListFlow.collectAsState().value
        Column {
            TitleRow(list.title, list.titleStringRes)
            when {
                list.isLoading -> CircularProgressIndicator()
                list.isError -> Text(stringResource(R.string.error_please_try_again))
                else -> list.products.forEachIndexed { index, product ->
                    Column(Modifier.fillMaxWidth().clickable {
                        activity.viewModel.onEvent(ProductClicked(index))
                        open(AppEndpoint.ProductDetail)
                    }.padding(16.dp)) {
                        Text(product.name)
                        Text(product.vendorName)
                        Text(product.price)
                    }
                }
            }
        }
    }

    private fun ProductDetail() {
        val detail = activity.viewModel.detailStateFlow.collectAsState().value
        val product = detail.product
        Column {
            TitleRow(detail.title, detail.titleStringRes)
            when {
                detail.isLoading -> CircularProgressIndicator()
                detail.isError -> Text(stringResource(R.string.error_please_try_again))
                else -> {
                    Text(product.name)
                    Text(product.vendorName)
                    Text(product.price)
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
