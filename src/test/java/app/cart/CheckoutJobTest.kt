package app.cart

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import base.CartAction
import app.tallatro.nav.AppNavigator
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.ui.activity.CartActivity
import com.velrevex.tallatro.ui.activity.CartJobTest.Companion.addToCart
import com.velrevex.tallatro.ui.activity.CartJobTest.Companion.pickShippingOption
import com.velrevex.tallatro.ui.signInOnScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Walk

/**
 * Checkout's shipping address form, opened from the cart as its checkout action opens it (a cart with no address);
 * shipping and payment (the first commit's CheckoutScaffold): the shipping confirmed, the order summary's button places the
 * order, which the payment sheet must report paid; and paying a contact-lens order
 * whose items the cart took in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @Test
    fun shippingAddressFormChecksItsFields() {
        val walk = Walk()
        walk.open("CartActivity")
        val activity = walk.activity() as CartActivity
        // Signed in as the seed patient, as the account's resume hands the user to the session.
        activity.viewModel.auth.currentUser = User("jane.doe@example.com", "5035550199", "Jane", "pat-1001", "ecp-2001", true,
            Patient(userIDToken = "00u1seedpatient", email = "jane.doe@example.com", firstName = "Jane", lastName = "Doe"))
        AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.ShippingAdd)
        // The form's body is the first commit's ScanResultContent: a card of labels over the fields, the state's placeholder.
        val empty = walk.step("wait")!!
        assertTrue(empty, empty.contains("Text \"Ship addy 1\"") && empty.contains("TextField \"Ship state placeholder\"") &&
            empty.contains("Button \"Cart btn label continue\" [click]"))
        // Continue with empty fields shows the first field's error and goes nowhere.
        val refused = walk.step("click:Cart btn label continue")!!
        assertEquals("Ship first name Ship field required msg suffix", ShadowToast.getTextOfLatestToast())
        assertFalse(refused, refused.contains("Keep original"))
        // First and last name, address lines, zip, city, state, each field typed by the label over it (the state's is its
        // placeholder): the second address line stays optional.
        for ((label, text) in listOf("Ship first name" to "Jane", "Ship last name" to "Doe", "Ship addy 1" to "14 elm st",
                "Ship zip" to "97205", "Ship city" to "portland", "Ship state placeholder" to "Oregon")) {
            org.junit.Assert.assertNotNull(walk.screen(), walk.step("type:$label=$text"))
            walk.step("wait")
        }
        // The state keeps at most two characters.
        val filled = walk.screen()
        assertTrue(filled, filled.contains("= Or [edit]") && filled.contains("Button \"Cart btn label continue\" [click]"))
        walk.step("click:Cart btn label continue")!!
        // The address checker suggests a cleaned-up address; the one kept is saved for the patient and checkout goes on.
        val choice = walk.waitFor("Keep original")
        assertTrue(choice, choice.contains("Ship betta match") && choice.contains("14 Elm St") && choice.contains("Button \"Use suggested\""))
        val seed = server.Server.store.addresses["pat-1001"]!!
        walk.step("click:Keep original")
        val next = walk.waitFor("NavHost = shipping-and-payment")
        assertEquals("14 elm st", server.Server.store.addresses.put("pat-1001", seed)!!["street"])
        assertTrue(next, next.contains("NavHost = shipping-and-payment") && next.contains("14 elm st"))
    }

    @Test
    fun orderIsPlacedOnlyWhenThePaymentSheetReportsItPaid() {
        val walk = Walk()
        server.Server.store.carts.remove("pat-1001")
        walk.signInOnScreens()
        walk.open(addToCart("v-care", "DR-10"))
        walk.waitFor("Cart qty 1")
        walk.step("click:Checkout btn label")
        walk.waitFor("Standard (5-7 days)")
        walk.pickShippingOption(0)
        // The shipping confirmed, the order summary shows the totals and its place-order button.
        walk.step("click:Checkout btn label")
        val summary = walk.waitFor("Checkout subtotal")
        assertTrue(summary, summary.contains("Text \"Checkout btn label\"") && summary.contains("Checkout total") && !summary.contains("Ship delivery ttl"))

        // The payment sheet stand-in takes no card: the intent is left unpaid and the screen stays.
        val before = server.Server.store.shopOrders.size
        walk.step("click:Checkout btn label")
        walk.step("wait")
        val unpaid = walk.step("wait")!!
        assertTrue(unpaid, unpaid.contains("NavHost = shipping-and-payment") && !unpaid.contains("Checkout order placed"))
        assertEquals(listOf("DR-10" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })

        // Reported paid, the order is placed: the summary shows and the cloud cart is cleared.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        walk.step("click:Checkout btn label")
        val placed = walk.waitFor("Checkout order placed")
        assertTrue(placed, placed.contains("NavHost = order-completed") && placed.contains("Checkout order placed"))
        for (i in 0 until 50) {
            if (server.Server.store.carts["pat-1001"] == null) break
            walk.step("wait")
        }
        assertNull(server.Server.store.carts["pat-1001"])
        val order = server.Server.store.shopOrders.last()
        // One intent for the pre-order: the second pay reuses the one kept under its id.
        assertEquals(before + 1, server.Server.store.shopOrders.size)
        assertEquals(listOf("DR-10" to 1), order.lines.map { it.sku to it.quantity })
    }

    @Test
    fun lensOrderItemsAddedToTheCartArePaid() {
        val walk = Walk()
        server.Server.store.carts.remove("pat-1001")
        server.Server.store.lensOrders.removeIf { it.id == "ord-4100" }
        val seed = server.Server.store.lensOrders.first()
        server.Server.store.lensOrders += server.LensOrder("ord-4100", "pat-1001", "PENDING", "TL-4100", "2026-12-01T10:00:00Z",
            seed.items.toMutableList(), server.Server.store.addresses["pat-1001"]!!)
        walk.signInOnScreens()
        // The order's items, as the dashboard's add-to-cart intent asks: one line per eye with its supply and price.
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route)
            .putExtra(RouteArgKeys.CART_ACTION.key, CartAction.AddToCartTallatro.name).putExtra(RouteArgKeys.ORDER_ID.key, "ord-4100"))
        val cart = walk.waitFor("DailyClear 1-Day Right Eye (OD)")
        assertTrue(cart, cart.contains("DailyClear 1-Day Left Eye (OS)") && cart.contains("\$90.00") && cart.contains("Checkout subtotal \$180.00"))
        // A line's months menu offers the order's priced supplies up to the eye's maximum (12), not only up to the months chosen.
        fun monthsField(n: UiNode): UiNode? = if (n.kind == "TextField" && n.value.toString().endsWith("Cart months")) n else n.children.firstNotNullOfOrNull(::monthsField)
        monthsField(ComposeHost.current!!.tree)!!.onClick!!()
        val menu = walk.step("wait")!!
        assertTrue(menu, menu.contains("MenuItem \"12 Cart months\""))
        monthsField(ComposeHost.current!!.tree)!!.onClick!!()
        walk.step("wait")

        walk.step("click:Checkout btn label")
        val options = walk.waitFor("Expedited Expedited shipping estimate")
        assertTrue(options, options.contains("Overnight Next day shipping estimate"))
        walk.pickShippingOption(0)
        walk.step("click:Checkout btn label")
        walk.waitFor("Text \"\$184.95\"")
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        walk.step("click:Checkout btn label")
        val placed = walk.waitFor("Checkout order placed")
        assertTrue(placed, placed.contains("NavHost = order-completed") && placed.contains("Checkout total \$184.95"))
        assertEquals("RECEIVED", server.Server.store.lensOrders.single { it.id == "ord-4100" }.status)
    }

    @Test
    fun confirmingTheShippingOpensTheOrderSummary() {
        val walk = Walk()
        server.Server.store.carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(server.Line("RD-150", "v-frames", 1)))
        walk.signInOnScreens()
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
        walk.waitFor("Cart rdr mag label")
        walk.step("click:Checkout btn label")
        // Shipping first: its title and the confirm, no totals yet.
        val shipping = walk.waitFor("Expedited (2 days)")
        assertTrue(shipping, shipping.contains("Text \"Ship delivery ttl\"") && !shipping.contains("Checkout total"))
        walk.pickShippingOption(0)
        walk.step("click:Checkout btn label")
        // Confirmed: the checkout title and the order summary with its place-order button.
        val summary = walk.waitFor("Checkout subtotal")
        assertTrue(summary, !summary.contains("Ship delivery ttl") && summary.contains("Text \"Checkout btn label\"") &&
            summary.contains("Checkout total") && summary.contains("Button \"Checkout btn label\" [click]"))
    }
}
