/*
 * Plain JUnit checks of two mappings, run without the server. CartApiImpl.toCart turns a cloud
 * ShoppingCart into the app's cart, keeping the pre-order id and pricing each line.
 * TallatroPatientOrder.getSupplyOptions limits a lens line's month choices using the order's
 * per-pack-group maximum supply and its price lists.
 */
package app.auth

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.LensParameters
import com.velrevex.tallatro.model.network.model.MonthSupply
import com.velrevex.tallatro.model.network.model.ShippingAddress
import com.velrevex.tallatro.model.network.model.TallatroCartItem
import com.velrevex.tallatro.model.network.model.TallatroCartItemProduct
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.network.model.store.ShoppingCartDetails
import com.velrevex.tallatro.model.network.model.store.ShoppingCartItem
import com.velrevex.tallatro.model.store.Eye
import com.velrevex.tallatro.model.store.PackGroupMaxSupply
import com.velrevex.tallatro.model.store.PackGroupSupplyPrice
import com.velrevex.tallatro.model.store.PackGroupSupplyPrices
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class CartApiImplMappingTest {
    @Test
    fun cloudCartLinesArePricedByQuantityAndKeepThePreOrderId() {
        // "pre-7" is the pre-order id in ShoppingCartDetails and must come through unchanged to
        // cart.preOrderId.
        val cloud = ShoppingCart(true, ShoppingCartDetails("", "", "pat-1001", "pre-7", listOf(
            ShoppingCartItem("v-frames", "RD-150", "Reader +1.50", BigDecimal("24.00"), 3, 1, ""),
            ShoppingCartItem("v-care", "DR-10", "Soothe Eye Drops", BigDecimal("12.50"), 0, 2, ""),
        ), null))
        val cart = CartApiImpl.toCart(User("jane.doe@example.com", ""), cloud)
        assertEquals("pre-7", cart.preOrderId)
        // The first line's 24.00 with 3 in the quantity position becomes 72.00. The second line,
        // with 0 in that position, keeps its 12.50 unchanged.
        assertEquals(listOf(BigDecimal("72.00"), BigDecimal("12.50")), cart.novusItems.map { it.price })
        assertEquals(listOf("Reader +1.50", "Soothe Eye Drops"), cart.novusItems.map { it.displayName })
    }

    /** A lens line's months menu offers only the supplies up to the maximum the server gives that eye for its pack group. */
    @Test
    fun supplyOptionsStopAtTheEyesMaxSupply() {
        // These lens values are hashed into the price list below, so the prices match this line's
        // lens.
        val lens = LensParameters("8.6", "-2.00", "14.2", null, null, null, null, null)
        val line = TallatroCartItem(1, "LEFT", "PG-1", "DailyClear", lens, MonthSupply(3, 0, 3),
            ShippingAddress(null, null, null, null, null, null, null, false, false), listOf(TallatroCartItemProduct("DC-1", 1, 4500, false)))
        // Prices are given for 3, 6 and 12 months at 15 per month, that is 45, 90 and 180.
        val prices = PackGroupSupplyPrices("PG-1", LensParameters.toLensParametersHash(lens),
            listOf(3, 6, 12).map { PackGroupSupplyPrice(it, BigDecimal(it * 15)) })
        // The maximum supply for PG-1 is 6, so the 12-month price is dropped and only 3 and 6
        // remain.
        val order = TallatroPatientOrder("ord-1", listOf(line), emptyList(), mapOf("PG-1" to PackGroupMaxSupply(6, 0)), listOf(prices))
        // The cart item names the same sku PG-1 and the left eye as the order line, which is how
        // the line is found.
        val options = order.getSupplyOptions(CartItem(tallatroGroupId = "1", vendorId = "velrevex_tallatro", sku = "PG-1", eye = Eye.Left))
        assertEquals(listOf(3, 6), options!!.supplyPrices.map { it.monthSupply })
    }
}
