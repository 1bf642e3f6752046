package app.ui3

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** Job 7: the marketplace account, whose orders lead to returns and tracking, opened with the intent the main menu builds. */
@RunWith(RobolectricTestRunner::class)
class ReturnsJobTest {
    @Test
    fun accountOpensAtItsFirstScreen() {
        val walk = Walk()
        val account = walk.open(Walk.intent("MarketPlaceActivity").putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.AccountManagement.route))
        println("== account\n$account")
        assertTrue(account, account.contains("NavHost = ${AppEndpoint.MyAccountMarketPlace.route}"))
    }
}
