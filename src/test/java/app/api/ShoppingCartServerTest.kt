/*
 * Drives a cart through the app's ShoppingCartApi Retrofit interface against the local Server. The
 * cart is updated, then read back, then priced with a shipping selection per vendor, and the
 * totals are then turned into a payment intent. Every call runs synchronously through execute().
 * The server is started before each test and stopped after it.
 */
package app.api

import com.velrevex.tallatro.model.network.model.EstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartItem
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.Server
import java.math.BigDecimal

/** The cart job through the app's own ShoppingCartApi against the server stand-in. */
class ShoppingCartServerTest {
    private lateinit var api: ShoppingCartApi

    @Before
    fun startServer() {
        // The URL returned by Server.start becomes Retrofit's base URL, so the server must be
        // running before the API object is built.
        api = Retrofit.Builder().baseUrl(Server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ShoppingCartApi::class.java)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun itemsAddedToTheCartGiveTotalsAndAPaymentIntent() {
        val request = UpdateShoppingCartRequest(items = listOf(UpdateShoppingCartItem(2, "RD-150", "v-frames"), UpdateShoppingCartItem(1, "DR-10", "v-care")))
        // The update's response is not inspected; the read that follows shows its effect.
        api.updateShoppingCart("pat-1001", request).execute()
        val cart = api.getShoppingCart("pat-1001", false).execute().body()!!
        assertTrue(cart.cart_exists)
        assertEquals(listOf("RD-150" to 2, "DR-10" to 1), cart.cart.items.map { it.sku to it.quantity })

        // There is one STANDARD selection at 5.99 for each vendor id in the cart, so shipping is 2
        // × 5.99 = 11.98.
        val standard = listOf("v-frames", "v-care").map { ShippingOption("STANDARD", "Standard", BigDecimal("5.99"), it) }
        val totals = api.estimateTotals(
            "pat-1001",
            EstimateTotalsRequest("Jane", "Doe", "jane.doe@example.com", listOf("1 Main St"), "CA", "CA", "Fresno", "93650", ecp_id = "ecp-2001", shipping_selections = standard),
            "pre-1"
        ).execute().body()!!
        assertEquals(BigDecimal("60.50"), totals.item_total)
        assertEquals(BigDecimal("11.98"), totals.total_shipping)
        assertEquals(BigDecimal("4.39"), totals.total_tax)
        // The grand total is the item total plus shipping plus tax: 60.50 + 11.98 + 4.39 = 76.87.
        assertEquals(BigDecimal("76.87"), totals.grand_total)

        // The totals reply itself is sent as the intent request. The secret must have the form
        // pi_<id>_secret_<part>, with neither part containing an underscore.
        val secret = api.createCartPaymentIntent(totals).execute().body()!!.client_secret
        assertTrue(secret, Regex("^pi_[^_]+_secret_[^_]+$").matches(secret))
    }
}
