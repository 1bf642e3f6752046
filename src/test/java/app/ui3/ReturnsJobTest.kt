package app.ui3

import app.auth.CartApiImpl
import app.cart.BaseActivity
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.ui.openSplashAndSignIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** From the start, a signed-in patient opens from the market place account's menu her order list (the server's orders), an order's details, its tracking (its bottom bar opening the store) and a return of one of its items with its reason, closed back to the orders and the app's orders page. */
@RunWith(RobolectricTestRunner::class)
class ReturnsJobTest {
    @Test
    fun accountOpensAnOrderItsTrackingAndAReturn() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        walk.openSplashAndSignIn(app)
        walk.step("wait")
        // The cart's count known (an empty cart, as the cart's load publishes it): the market place hands it to the
        // return steps, whose top bar shows it.
        ((walk.activity() as BaseActivity).storeCartApi as CartApiImpl).cartItemCount.value = 0
        val account = walk.step("click:BottomBarMyAccount")!!
        // The account page: the patient's initials and name over the settings menu, whose orders entry opens the orders.
        assertTrue(account, account.startsWith("MarketPlaceActivity") && account.contains("NavHost = my-account-marketplace")
            && account.contains("Text \"JD\"") && account.contains("Text \"Jane Doe\""))
        walk.step("click:Side menu my order")
        val orders = walk.waitFor("50001")
        assertTrue(orders, orders.contains("NavHost = my-orders-marketplace") && orders.contains("50001") && orders.contains("69.52"))
        // The lens orders beside them, each by its number, status and its pack's image (the first commit's order summary).
        val lens = walk.waitFor("pg-daily.png")
        assertTrue(lens, lens.contains("Text \"TL-4001\"") && lens.contains("Order status delivered") && lens.contains("Image = image http"))
        val details = walk.step("click:50001")!!
        assertTrue(details, details.contains("NavHost = order-details") && details.contains("Reader +1.50") && details.contains("Soothe Eye Drops")
            && details.contains("Order status delivered") && details.contains("$24.00") && details.contains("$12.50"))
        // Tracking: the progress steps of an order with a tracking number offer it.
        val tracking = walk.step("click:Order details tracking")!!
        assertTrue(tracking, tracking.contains("NavHost = order-tracking-details") && tracking.contains("1Z999AA10123456784"))
        // Its shipping updates: one timeline entry per status event (the card's content is UiContentLambda 21).
        assertTrue(tracking, tracking.contains("Text \"Shipped\n") && tracking.contains("Text \"Delivered\n"))
        // The order bottom bar hands its option to the market place's bottom-bar handler: the store opens.
        val store = walk.step("click:BottomBarStore")!!
        assertTrue(store, store.contains("NavHost = store"))
        walk.step("back")
        walk.step("back")
        // A return: one reader, arrived damaged, the default shipment, then submitted; the server holds it.
        val start = walk.step("click:Start return title")!!
        // The step's list opens with the first commit's header: the return's title and the order's number.
        assertTrue(start, start.contains("NavHost = returns-start") && start.contains("Text \"0\"") && start.contains("Start return order number"))
        for (step in listOf("click:Reader +1.50", "click:Next", "click:Arrived damaged", "click:Next", "click:Next")) walk.step(step)
        val review = walk.step("wait")!!
        assertTrue(review, review.contains("NavHost = returns-review") && review.contains("Arrived damaged") && review.contains("24.00") && review.contains("Fedex easy returns"))
        val qr = walk.step("click:Returns submit")!!
        assertTrue(qr, qr.contains("NavHost = returns-qr"))
        // The review's submit sends the return (on another thread) with the chosen reason.
        val order = server.Server.store.shopOrders.first { it.poNumber == 50001 }
        val sent = { order.returns.any { r -> r["return_reason"] == "Damaged"
            && (r["line_items"] as List<*>).any { (it as Map<*, *>)["sku"] == "RD-150" && it["quantity"] == 1 } } }
        for (i in 0 until 100) if (!sent()) Thread.sleep(200)
        assertTrue(order.returns.toString(), sent())
        // The reply's QR code (the server's 160-pixel PNG, Base64) shows on the page, under the order's PO number.
        val code = walk.waitFor("= bitmap 160x160")
        assertTrue(code, code.contains("NavHost = returns-qr") && code.contains("= bitmap 160x160") && code.contains("Column \"50001\""))
        // The QR page's close goes back to the orders, whose my-orders entry hands its bottom-bar option on: the app's orders page.
        val closed = walk.step("click:Close caps")!!
        assertTrue(closed, closed.contains("NavHost = my-orders-marketplace"))
        val myOrders = walk.step("click:Dash user my orders button")!!
        assertTrue(myOrders, myOrders.startsWith("TallatroWebViewActivity"))
    }
}
