package com.velrevex.tallatro.ui.activity

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import base.CartAction
import com.velrevex.tallatro.TallatroApplication
import org.robolectric.RuntimeEnvironment
import com.velrevex.tallatro.ui.signInOnScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/**
 * A product added to the cart as the add-to-cart intent asks lands in the patient's cloud cart and shows as a cart
 * line; the cloud cart's lines show with images, names and prices, change quantity, and checkout shows the shipping options and the
 * totals of the one picked.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    @Test
    fun addedProductLandsInTheCloudCartAndShows() {
        val walk = Walk()
        server.Server.store.carts.remove("pat-1001")
        walk.signInOnScreens()
        walk.open(addToCart("v-frames", "RD-150"))
        val cart = walk.waitFor("Cart qty 1")
        assertTrue(cart, cart.startsWith("CartActivity") && cart.contains("Cart qty 1") && cart.contains("Cart btn label delete"))
        val lines = server.Server.store.carts["pat-1001"]!!.items
        assertEquals(listOf("RD-150" to 1), lines.map { it.sku to it.quantity })
    }

    @Test
    fun cloudCartLinesChangeQuantityAndCheckoutEstimatesTheirTotals() {
        val walk = Walk()
        server.Server.store.carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(server.Line("RD-150", "v-frames", 1)))
        walk.signInOnScreens()
        // Opened from the store's cart icon: the cloud cart's line shows with its name and price, and its product's details.
        walk.waitFor("Dash user pre questionaire")
        walk.step("click:BottomBarStore")
        walk.waitFor("ic_cart")
        walk.step("click:ic_cart")
        val cart = walk.waitFor("Cart rdr mag label")
        assertTrue(cart, cart.contains("Text \"Reader +1.50\"") && cart.contains("Text \"\$24.00\"") && cart.contains("Cart qty 1"))
        // Its image is the product's storage key, which the app's image fetcher loads from the server.
        assertTrue(cart, cart.contains("Image = image S3Key(s3Key=v-frames/RD-150.png)"))
        // The reader's attributes: the composition row shows the frame's material.
        assertTrue(cart, texts(cart).contains("Cart rdr comp label | metal"))
        // The OTC sheet's header (the first commit's UiContentLambda 17) names the cart's user.
        assertTrue(cart, cart.contains("Text \"Cart otc title user Jane\""))

        // The stepper raises the quantity in the cloud cart.
        walk.step("click:+")
        for (i in 0 until 50) {
            if (server.Server.store.carts["pat-1001"]!!.items.single().quantity == 2) break
            walk.step("wait")
        }
        assertEquals(listOf("RD-150" to 2), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })

        // Checkout: the address on file and the vendor's shipping options; picking one estimates the totals.
        walk.step("click:Checkout btn label")
        val shipping = walk.waitFor("Expedited (2 days)")
        assertTrue(shipping, shipping.contains("NavHost = shipping-and-payment") && shipping.contains("14 Elm St") &&
            shipping.contains("Standard (5-7 days)") && shipping.contains("\$5.99") && shipping.contains("\$14.99"))
        // The vendor's card (the first commit's CartSectionLambda 2): its delivery choices, then the cart's items.
        assertTrue(shipping, texts(shipping).contains("Ship delivery") && texts(shipping).contains("Cart items ttl | Reader +1.50"))
        // A shipping option's radio answers to the text of its row.
        walk.step("click:Expedited (2 days) Standard shipping estimate")
        walk.step("wait")
        // Confirmed, the order summary shows each total beside its label.
        walk.step("click:Checkout btn label")
        val totals = texts(walk.waitFor("Checkout total"))
        assertTrue(totals, totals.contains("Checkout subtotal | \$48.00") && totals.contains("Checkout shipping | \$14.99") && totals.contains("Checkout total | \$"))
    }

    @Test
    fun cartIconDumpsTheCartOnTheDeviceOnly() {
        val walk = Walk()
        server.Server.store.carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(server.Line("RD-150", "v-frames", 1)))
        walk.signInOnScreens()
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
        walk.waitFor("Cart qty 1")
        // The top bar's cart click: the first commit's CartDumpCoroutine empties the lines that the device holds.
        var screen = walk.step("click:ic_cart")!!
        for (i in 0 until 50) {
            if (!screen.contains("Cart qty 1")) break
            screen = walk.step("wait")!!
        }
        assertTrue(screen, !screen.contains("Cart qty 1"))
        assertEquals(listOf("RD-150" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })
    }

    /**
     * A cart line's Edit opens the store in edit mode: the option picked in a product's details there replaces that line
     * in the cloud cart (the browse view model's oldSku is the line's sku).
     */
    @Test
    fun cartLineEditReplacesTheLineWithThePickedOption() {
        val walk = Walk()
        server.Server.store.carts["pat-1001"] = server.Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(server.Line("FR-100-BLK", "v-frames", 1)))
        walk.signInOnScreens()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        // The store's catalog is the patient's ECP's, which the dashboard loads after sign-in.
        for (i in 0 until 100) { if (app.sessionStore.ecp != null) break; Thread.sleep(200); walk.step("wait") }
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
        walk.waitFor("Cart btn label edit")
        walk.step("click:Cart btn label edit")
        walk.waitFor("Sunglasses")
        walk.step("click:Sunglasses")
        walk.waitFor("Aria Frames")
        walk.step("click:Aria Frames")
        walk.waitFor("Cart btn label add to cart")
        // A colour swatch answers to its image's name.
        walk.step("click:tortoise")
        walk.step("wait")
        walk.step("click:Cart btn label add to cart")
        for (i in 0 until 50) {
            if (server.Server.store.carts["pat-1001"]!!.items.map { it.sku } == listOf("FR-100-TOR")) break
            walk.step("wait")
        }
        assertEquals(listOf("FR-100-TOR" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })
        server.Server.store.carts.remove("pat-1001")
    }

    /** The saved-for-later tab (the first commit's cart pager page) lists the saved line; its add to cart puts it in the cloud cart. */
    @Test
    fun savedForLaterLineShowsAndGoesToTheCart() {
        val walk = Walk()
        server.Server.store.carts.remove("pat-1001")
        server.Server.store.savedForLater["pat-1001"] = mutableListOf(server.Line("RD-150", "v-frames", 1))
        walk.signInOnScreens()
        walk.open(Walk.intent(AppEndpoint.Cart.activityClass.name).putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route))
        walk.waitFor("Cart btn label save for later")
        walk.step("click:Cart btn label save for later")
        walk.waitFor("Cart btn label add to cart")
        walk.step("click:Cart btn label add to cart")
        for (i in 0 until 50) {
            if (server.Server.store.carts["pat-1001"]?.items?.map { it.sku } == listOf("RD-150")) break
            walk.step("wait")
        }
        assertEquals(listOf("RD-150" to 1), server.Server.store.carts["pat-1001"]!!.items.map { it.sku to it.quantity })
        server.Server.store.carts.remove("pat-1001")
        server.Server.store.savedForLater.remove("pat-1001")
    }

    companion object {
        /** The screen's texts in order, joined by " | ". */
        fun texts(screen: String) = Regex("Text \"([^\"]*)\"").findAll(screen).joinToString(" | ") { it.groupValues[1] }

        /** The intent the product screen's add-to-cart sends. */
        fun addToCart(vendorId: String, sku: String) = Walk.intent(AppEndpoint.Cart.activityClass.name)
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Cart.route)
            .putExtra(RouteArgKeys.CART_ACTION.key, CartAction.AddToCartNovus.name)
            .putExtra(RouteArgKeys.VENDOR_ID.key, vendorId)
            .putExtra(RouteArgKeys.SKU.key, sku)

        /** The shipping rows' radio buttons carry no label: taps the [index]th one, as a person would. */
        fun Walk.pickShippingOption(index: Int): String {
            fun radios(n: UiNode): List<UiNode> = (if (n.kind == "RadioButton") listOf(n) else emptyList()) + n.children.flatMap(::radios)
            val host = ComposeHost.current!!
            radios(host.tree)[index].onClick!!.invoke()
            host.compose()
            return step("wait")!!
        }
    }
}
