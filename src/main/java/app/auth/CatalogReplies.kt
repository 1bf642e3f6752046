package app.auth

import com.velrevex.tallatro.model.store.FilterResponse
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.Vendors
import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.CatalogResponse
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.FilterSection
import com.velrevex.tallatro.model.v2.FilterType

/**
 * The server's vendor catalogs as the store screens read them: one brand per vendor (its logo as
 * the image key, no bundled image), the vendors' categories by server key without repeats. The
 * vendor catalogs carry no frame sizes, so sizeList is empty.
 */
fun Vendors.toCatalogResponse(): CatalogResponse = CatalogResponse(
    productCategories = vendors.flatMap { it.categories }.map { Category.findByServerKey(it.category) }.distinct(),
    brandList = vendors.map { Brand(it.vendor_id, it.vendor_name, it.logo?.let(::S3Key), 0) },
    sizeList = emptyList(),
)

/** The server's filtering options as filter sections, one per product spec that offers options. */
fun FilterResponse.toFilterSections(): List<FilterSection> = with(options.productSpecs) {
    listOf(
        FilterSection(FilterType.Color, frameColor),
        FilterSection(FilterType.Material, materialComposition),
        FilterSection(FilterType.Shape, frameShape),
        FilterSection(FilterType.Gender, gender),
        FilterSection(FilterType.Size, size),
    ).filter { it.filterOptions.isNotEmpty() }
}
