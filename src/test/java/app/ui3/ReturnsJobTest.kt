package app.ui3

import com.velrevex.tallatro.TallatroApplication
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** Job 7: from the start, a signed-in patient opens the market place account its order list (the server's orders) and an order's details. */
@RunWith(RobolectricTestRunner::class)
class ReturnsJobTest {
    /** The server replies come on other threads: waits (up to 20 s) until the screen shows [text]. */
    private fun Walk.waitFor(text: String): String {
        var screen = step("wait")!!
        for (i in 0 until 60) {
            if (screen.contains(text)) break
            Thread.sleep(200)
            screen = step("wait")!!
        }
        return screen
    }

    @Test
    fun accountListsThePatientsOrdersAndOpensOne() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        walk.open("SplashActivity")
        walk.step("wait")
        // Signed in as the app's password sign-in does (the seed patient) while the sign-in screen shows.
        runBlocking { withTimeout(20_000) { app.sessionStore.login("jane.doe@example.com", "Passw0rd!") } }
        walk.step("wait")
        val account = walk.step("click:BottomBarMyAccount")!!
        assertTrue(account, account.startsWith("MarketPlaceActivity") && account.contains("NavHost = my-account-marketplace"))
        walk.step("click:my-orders-marketplace")
        val orders = walk.waitFor("50001")
        assertTrue(orders, orders.contains("NavHost = my-orders-marketplace") && orders.contains("50001") && orders.contains("69.52"))
        val details = walk.step("click:50001")!!
        assertTrue(details, details.contains("NavHost = order-details") && details.contains("Reader +1.50") && details.contains("Soothe Eye Drops"))
    }
}
