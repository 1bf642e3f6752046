package products

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tallatro.state.ProductListState
import app.ui.components.ComponentKit
import app.ui.components.ProductLayout
import app.ui.components.SheetHeader
import com.velrevex.tallatro.R

/**
 * The product list's entries, each drawn as the store draws a product in a list ([ComponentKit.ProductDetails]: image,
 * favourite button, name, price, colours). A tap on an entry asks [onEvent] to open its details, its favourite button
 * to mark or unmark it. When the last entry is shown [onLoadMore] asks for the next page.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.productItems(state: ProductListState, onEvent: (ProductListEvent) -> Unit, onLoadMore: () -> Unit) {
    items(state.products.size) { index ->
        val product = state.products[index]
        ComponentKit.ProductDetails(
            name = product.name,
            price = product.price,
            colorName = product.colorName,
            images = product.images as List<String>,
            selectedColor = product.selectedColor,
            colorMap = product.colorMap,
            isFavorite = product.isFavorite,
            favoriteClicked = { onEvent(ProductListEvent.FavoriteClicked(product)) },
            tryOnClicked = {},
            buttonConfig = ProductLayout.List,
            modifier = Modifier.clickable { onEvent(ProductListEvent.ProductSelected(index)) },
            onColorChange = null,
        )
        if (index == state.products.size - 1) {
            LaunchedEffect(state.products.size) { onLoadMore() }
        }
    }
}

/** The product list's info sheet: the size measurement guide; closing it clears [visible]. */
@Composable
fun InfoSheetContent(visible: MutableState<Boolean>) {
    Column {
        SheetHeader(null, stringResource(R.string.size_measurement_guide)) { visible.value = false }
        Image(painterResource(R.drawable.measurement_guide), null)
        Text(stringResource(R.string.measurement_guide_text_1))
        Text(stringResource(R.string.measurement_guide_text_2))
        Text(stringResource(R.string.measurement_guide_text_3))
    }
}
