package com.velrevex.tallatro.ui.activity

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import base.CartAction
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** Job 5: a product added to the cart as the add-to-cart intent asks lands in the patient's cloud cart and shows as a cart line. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    /** The server replies come on other threads: waits (up to 20 s) until the screen shows [text]. */
    private fun Walk.waitFor(text: String): String {
        var screen = step("wait")!!
        for (i in 0 until 100) {
            if (screen.contains(text)) break
            Thread.sleep(200)
            screen = step("wait")!!
        }
        return screen
    }

    @Test
    fun addedProductLandsInTheCloudCartAndShows() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        runBlocking {
            app.sessionStore.emitStateChange(User("jane.doe@example.com", "", "Jane", "pat-1001", "ecp-2001", true,
                Patient(userIDToken = "00u1seedpatient", email = "jane.doe@example.com", firstName = "Jane", lastName = "Doe")), false)
        }
        val intent = Walk.intent(AppEndpoint.Cart.activityClass.name)
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route)
            .putExtra(RouteArgKeys.CART_ACTION.key, CartAction.AddToCartNovus.name)
            .putExtra(RouteArgKeys.VENDOR_ID.key, "v-frames")
            .putExtra(RouteArgKeys.SKU.key, "RD-150")
        walk.open(intent)
        val cart = walk.waitFor("Cart qty 1")
        assertTrue(cart, cart.startsWith("CartActivity") && cart.contains("Cart qty 1") && cart.contains("Cart btn label delete"))
        val lines = server.Server.store.carts["pat-1001"]!!.items
        assertEquals(listOf("RD-150" to 1), lines.map { it.sku to it.quantity })
    }
}
