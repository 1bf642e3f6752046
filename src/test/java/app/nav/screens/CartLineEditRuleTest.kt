package app.nav.screens

import com.google.gson.Gson
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.v2.store.CartItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** A cart line's edit hands the line and its product's parent sku on, and does nothing for a product without details. */
class CartLineEditRuleTest {
    @Test
    fun editHandsTheParentSkuOnOnlyWithProductDetails() {
        val item = CartItem(vendorId = "velrevex_tallatro_readers", sku = "RD-150", quantity = 1)
        val edits = mutableListOf<Pair<CartItem, String?>>()
        val onEdit = { line: CartItem, parentSku: String? -> edits += line to parentSku }
        // The product as the store's reply gives it.
        val product = Gson().fromJson("""{"product":{"sku":"RD-150","parent_sku":"RD"}}""", Product::class.java)

        CartItemClickHandler(product, onEdit, item, 18).invoke()
        CartItemClickHandler(Product(null), onEdit, item, 18).invoke()
        CartItemClickHandler(null, onEdit, item, 18).invoke()
        assertEquals(listOf(item to "RD"), edits)
    }
}
