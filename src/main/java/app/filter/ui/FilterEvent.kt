package app.filter.ui

import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.Size

/** What the filter screen's sections ask of the screen's host: a brand, size or product type was picked. */
sealed interface FilterEvent {
    data class BrandSelected(val brand: Brand) : FilterEvent

    data class SizeSelected(val size: Size) : FilterEvent

    data class ProductTypeSelected(val productType: Category) : FilterEvent
}
