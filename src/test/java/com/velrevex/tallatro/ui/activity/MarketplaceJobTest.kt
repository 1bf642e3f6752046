package com.velrevex.tallatro.ui.activity

import com.velrevex.tallatro.ui.signInOnScreens
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import app.tallatro.state.loadCatalogContinuation
import com.velrevex.tallatro.model.v2.FilterSelection
import com.velrevex.tallatro.model.v2.FilterType
import filter.SortType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/**
 * A signed-in patient opens the store from the main screen, picks a category, filters its list, marks a product a
 * favourite, opens a product's details and adds it to the cart; my eye care shows the patient's provider and starts the ClearFit scan.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceJobTest {

    /** The patient signed in on the sign-in screen with an empty cloud cart, the store opened from the main screen's bottom bar. */
    private fun openStore(): Walk {
        val walk = Walk()
        server.Server.store.carts.remove("pat-1001")
        walk.signInOnScreens()
        // The patient's data loads after sign-in (the dashboard then offers the questionnaire); the store's catalog is the
        // patient's ECP's.
        walk.waitFor("Dash user pre questionaire")
        walk.step("click:BottomBarStore")
        return walk
    }

    @Test
    fun myEyeCareShowsThePatientsProvider() {
        val walk = openStore()
        walk.waitFor("Readers")
        // My eye care: the provider's card under the page's title.
        walk.step("click:BottomBarMyEyeCare")
        val page = walk.waitFor("Clearview Eye Care")
        assertTrue(page, page.contains("My practice information") && page.contains("5035550100") && page.contains("office@clearview.example"))
        // Its row's image (PromoImage) starts the scan where the store's ClearFit entry goes.
        fun promo(n: UiNode): UiNode? = if (n.onClick != null && n.children.any { it.kind == "Image" }) n else n.children.firstNotNullOfOrNull(::promo)
        promo(ComposeHost.current!!.tree)!!.onClick!!()
        val scan = walk.waitFor("topology-hub")
        assertTrue(scan, scan.startsWith("TopologyActivity") && scan.contains("NavHost = topology-hub"))
    }

    @Test
    fun storeCategoryListsFiltersAndMarksItsProductsAndOpensADetail() {
        val walk = openStore()
        // The store's filter screen shows the catalog the provider's vendors offer: their brands and product types.
        val store = walk.waitFor("Readers")
        assertTrue(store, store.startsWith("MarketPlaceActivity") && store.contains("Readers") && store.contains("Shop with clearfit"))
        walk.step("click:Readers")
        val list = walk.waitFor("Reader +1.50")
        assertTrue(list, list.contains("Reader +1.50") && !list.contains("Aria Frames"))
        // The list's filter sheet offers the listed products' values; the picked one is applied and the list loads again.
        val sheet = walk.step("click:Filters")!!
        assertTrue(sheet, sheet.contains("silver") && sheet.contains("Apply caps"))
        walk.step("click:silver")
        val filtered = walk.step("click:Apply caps")!!
        val viewModel = (walk.activity() as MarketPlaceActivity).viewModel
        assertEquals(setOf(FilterSelection(FilterType.Color, "silver")), viewModel.productListState.value.selectedFilterOptions)
        assertTrue(filtered, !filtered.contains("Apply caps"))
        assertTrue(walk.waitFor("Reader +1.50").contains("Reader +1.50"))
        // The entry's favourite button (named by its heart icon) marks the product a favourite on the server, and the entry shows it marked.
        walk.step("click:Outlined.FavoriteBorder")
        val marked = walk.waitFor("Filled.Favorite")
        assertTrue(marked, marked.contains("Filled.Favorite"))
        assertTrue(server.Server.store.favorites["pat-1001"]!!.any { it.first == "RD-150" })
        walk.step("click:Reader +1.50")
        assertTrue(walk.waitFor("Cart btn label add to cart").contains("Cart btn label add to cart"))
        // The description is the first of the details' collapsed sections.
        val detail = walk.step("click:Description")!!
        assertTrue(detail, detail.contains("Light metal readers"))
        // The details pick the product's colour; adding puts that option in the patient's cart, and the cart opens.
        walk.step("click:Cart btn label add to cart")
        val cart = walk.waitFor("CartActivity")
        assertTrue(cart, cart.startsWith("CartActivity"))
        assertEquals(listOf("RD-150" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })
    }

    /**
     * The first commit's details screen (`ProductContent`): its sections open under their titles (the details show the
     * frame's material and shape), and the size picker's and the magnification picker's guide links open their sheets;
     * the guide downloads (the app's bundled PDF).
     */
    @Test
    fun productDetailsOpenTheirSectionsAndGuides() {
        val walk = openStore()
        walk.waitFor("Readers")
        walk.step("click:Readers")
        walk.waitFor("Reader +1.50")
        walk.step("click:Reader +1.50")
        assertTrue(walk.waitFor("Cart btn label add to cart").contains("Warranty"))
        val details = walk.step("click:Details")!!
        assertTrue(details, details.contains("Material caps") && details.contains("metal") && details.contains("rectangle") && details.contains("Text \"Narrow\""))
        val sizeGuide = walk.step("click:Size measurement guide")!!
        assertTrue(sizeGuide, sizeGuide.contains("BottomSheet") && sizeGuide.contains("Measurement guide text 2"))
        val technical = walk.step("click:Other technical measurements")!!
        assertTrue(technical, technical.contains("Measurement guide text 3"))
        val strengthGuide = walk.step("click:Reader strength guide")!!
        assertTrue(strengthGuide, strengthGuide.contains("Download guide"))
        walk.step("click:Download guide")
        walk.step("wait")
        assertEquals("PDF saved to Downloads", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The list sorted by price shows the brand's cheaper product first (the prices come as display prices, "\$24.00"). */
    @Test
    fun listSortedByPriceShowsTheCheaperProductFirst() {
        val walk = openStore()
        walk.waitFor("Frameworks")
        walk.step("click:Frameworks")
        walk.waitFor("Reader +1.50")
        walk.step("click:Sort by")
        walk.step("click:Price: low to high")
        walk.step("click:Apply caps")
        var list = walk.step("wait")!!
        for (i in 0 until 20) {
            if (list.indexOf("Text \"Reader +1.50\"") in 0 until list.indexOf("Text \"Aria Frames\"")) break
            list = walk.step("wait")!!
        }
        assertTrue(list, list.indexOf("Text \"Reader +1.50\"") in 0 until list.indexOf("Text \"Aria Frames\""))
        // Newest first reads the products' update times as the API sends them (six fraction digits).
        walk.step("click:Sort by")
        walk.step("click:Newest")
        walk.step("click:Apply caps")
        for (i in 0 until 5) walk.step("wait")
        assertEquals(SortType.Newest, (walk.activity() as MarketPlaceActivity).viewModel.productListState.value.selectedSort)
        assertTrue(walk.screen(), walk.screen().contains("Text \"Aria Frames\"") && walk.screen().contains("Text \"Reader +1.50\""))
    }

    @Test
    fun detailsColourSwatchPicksThatVariantForTheCart() {
        val walk = openStore()
        walk.waitFor("Sunglasses")
        walk.step("click:Sunglasses")
        walk.waitFor("Aria Frames")
        walk.step("click:Aria Frames")
        val detail = walk.waitFor("Cart btn label add to cart")
        assertTrue(detail, detail.contains("From \$89.00") && detail.contains("FR-100-BLK"))
        // A colour swatch of the details sends the first commit's ColorClickedEvent: the tortoise variant's price and images.
        walk.step("click:tortoise")
        val picked = walk.step("wait")
        assertTrue(picked, picked.contains("From \$94.00") && picked.contains("FR-100-TOR"))
        val market = walk.activity() as MarketPlaceActivity
        walk.step("click:Cart btn label add to cart")
        walk.waitFor("CartActivity")
        assertEquals(listOf("FR-100-TOR" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })
        // The add is over: the details' Add to cart, which the add disabled while it ran, takes a tap again (back from the cart).
        assertEquals(false, market.viewModel.detailStateFlow.value.isAddToCartLoading)
    }

    /** A practice whose catalogue offers no brands yet: the store's catalog load finishes, with nothing listed, instead of crashing. */
    @Test
    fun emptyCatalogueLoadsWithoutBrands() {
        val walk = openStore()
        walk.waitFor("Readers")
        val viewModel = (walk.activity() as MarketPlaceActivity).viewModel
        val products = server.Server.store.products
        val saved = products.toList()
        products.clear()
        try {
            kotlinx.coroutines.runBlocking { viewModel.loadCatalogContinuation() }
        } finally {
            products.clear()
            products.addAll(saved)
        }
        val state = viewModel.filterStateFlow.value
        assertTrue(state.toString(), state.brands.isEmpty() && !state.isLoading && !state.isError)
    }
}
