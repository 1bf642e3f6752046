package app.cart

import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.ui.activity.CartActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** Job 6: checkout's shipping address form, opened from the cart as its checkout action opens it (a cart with no address). */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @Test
    fun shippingAddressFormChecksItsFields() {
        val walk = Walk()
        walk.open("CartActivity")
        val activity = walk.activity() as CartActivity
        // Signed in as the seed patient, as the account's resume hands the user to the session.
        activity.viewModel.auth.currentUser = User("jane.doe@example.com", "5035550199", "Jane", "pat-1001", "ecp-2001", true)
        AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.ShippingAdd)
        val empty = walk.step("wait")!!
        assertTrue(empty, empty.contains("Ship city Ship field required msg suffix") && empty.contains("Button \"Ship continue\"\n"))
        for (step in listOf("Ship first name=Jane", "Ship last name=Doe", "Ship addy 1=14 elm st", "Ship city=portland", "Ship state=Oregon", "Ship zip=97205")) {
            walk.step("type:$step")
        }
        val filled = walk.screen()
        assertFalse(filled, filled.contains("Ship field required msg suffix"))
        // The state keeps at most two characters; the second address line stays optional.
        assertTrue(filled, filled.contains("TextField \"Ship state\" = Or ") && filled.contains("Button \"Ship continue\" [click]"))
        walk.step("click:Ship continue")!!
    }
}
