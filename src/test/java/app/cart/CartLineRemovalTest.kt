/*
 * Drives the signed-in cart screen over a seeded two-line cloud cart and checks that delete only
 * asks. Cancelling the dialog keeps both lines; confirming it removes the first line. The shared
 * server store is read through lines() for every check, and the cart entry is removed after the
 * test so a later sign-in does not load it.
 */
package app.cart

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.ui.signInOnScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** A cart line's delete asks first; only the dialog's positive button removes the line from the cloud cart (CartItemActionHandler). */
@RunWith(RobolectricTestRunner::class)
class CartLineRemovalTest {
    /**
     * Reads the patient's cloud cart as sku-quantity pairs; the !! fails the test if the cart
     * entry is gone.
     */
    private fun lines() = server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity }

    /** The line left in the cloud cart would be loaded by the next test that signs in. */
    @After
    fun emptyTheCart() {
        server.Server.store.carts.remove("pat-1001")
    }

    @Test
    fun onlyTheConfirmedDialogRemovesTheLine() {
        val walk = Walk()
        server.Server.store.carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z",
            mutableListOf(server.Line("RD-150", "v-frames", 1), server.Line("DR-10", "v-care", 2)))
        walk.signInOnScreens()
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
        walk.waitFor("Cart rdr mag label")
        val asked = walk.step("click:Cart btn label delete")!!
        assertTrue(asked, asked.contains("Cart dialog rm title") && asked.contains("Button \"Positive\""))
        val kept = walk.step("click:Negative")!!
        // Ten wait steps give a wrongful removal time to appear before the cart is checked as
        // unchanged.
        for (i in 0 until 10) walk.step("wait")
        assertFalse(kept, kept.contains("Cart dialog rm title"))
        assertEquals(listOf("RD-150" to 1, "DR-10" to 2), lines())

        walk.step("click:Cart btn label delete")
        walk.step("click:Positive")
        // The removal reaches the server some steps after the click, so this polls for up to 50
        // steps and stops as soon as one line is left.
        for (i in 0 until 50) {
            if (lines().size == 1) break
            walk.step("wait")
        }
        assertEquals(listOf("DR-10" to 2), lines())
    }
}
