/*
 * Seeds the in-process server's cart for patient pat-1001 with one line of quantity 2, signs in
 * through the screens, opens the cart, and sends quantity events straight to the cart view model.
 * The settle helper idles the main looper every 50 ms until done returns true or the time runs
 * out. In finally the seeded cart is put back, or removed if there was none before, so later tests
 * find the store as it was.
 */
package app.tallatro.state

import android.os.Looper
import app.auth2.RouteArgKeys
import app.tallatro.event.CartItemNovusQuantityUpdateEvent
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.ui.activity.CartActivity
import com.velrevex.tallatro.ui.signInOnScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Line
import start.Walk

/** A cart line's quantity step goes to the cart only when the new quantity is at least 1 and within the stock. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityRuleTest {
    private fun settle(millis: Long, done: () -> Boolean = { false }) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun aStepBelowOneOrBeyondTheStockIsDropped() {
        val walk = Walk()
        val carts = server.Server.store.carts
        val before = carts["pat-1001"]
        carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(Line("RD-150", "v-frames", 2)))
        try {
            walk.signInOnScreens()
            walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
            walk.waitFor("Cart qty 2")
            val vm = (walk.activity() as CartActivity).viewModel
            val line = (vm.states.cart.value.toData() as Cart).novusItems.single()
            val served = { server.Server.store.carts["pat-1001"]!!.items.single().quantity }

            // From quantity 2, a -2 step would give 0, below 1, and a +1 step would give 3, beyond
            // a stock of 2. Neither may reach the server.
            vm.onEvent(CartItemNovusQuantityUpdateEvent(line, -2, 30))
            vm.onEvent(CartItemNovusQuantityUpdateEvent(line, 1, 2))
            settle(2_000)
            assertEquals(2, served())
            vm.onEvent(CartItemNovusQuantityUpdateEvent(line, -1, 30))
            // A -1 step gives 1, which is allowed, so this waits up to 10 seconds for the server
            // to show it.
            settle(10_000) { served() == 1 }
            assertEquals(1, served())
        } finally {
            if (before == null) carts.remove("pat-1001") else carts["pat-1001"] = before
        }
    }
}
