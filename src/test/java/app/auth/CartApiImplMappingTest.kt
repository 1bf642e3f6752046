package app.auth

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.network.model.store.ShoppingCartDetails
import com.velrevex.tallatro.model.network.model.store.ShoppingCartItem
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class CartApiImplMappingTest {
    @Test
    fun cloudCartLinesArePricedByQuantityAndKeepThePreOrderId() {
        val cloud = ShoppingCart(true, ShoppingCartDetails("", "", "pat-1001", "pre-7", listOf(
            ShoppingCartItem("v-frames", "RD-150", "Reader +1.50", BigDecimal("24.00"), 3, 1, ""),
            ShoppingCartItem("v-care", "DR-10", "Soothe Eye Drops", BigDecimal("12.50"), 0, 2, ""),
        ), null))
        val cart = CartApiImpl.toCart(User("jane.doe@example.com", ""), cloud)
        assertEquals("pre-7", cart.preOrderId)
        assertEquals(listOf(BigDecimal("72.00"), BigDecimal("12.50")), cart.novusItems.map { it.price })
        assertEquals(listOf("Reader +1.50", "Soothe Eye Drops"), cart.novusItems.map { it.displayName })
    }
}
