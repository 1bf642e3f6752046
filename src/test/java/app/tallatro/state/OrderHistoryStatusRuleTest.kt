/*
 * Adds three shop orders to the in-process server's store, reusing the first seeded order's
 * patient, ECP and events, with the display statuses PROCESSING, SHIPPED and OUT_FOR_DELIVERY.
 * After signing the seeded patient in, it loads the order history through a fresh MainViewModel.
 * The loaded orders are keyed by order number, so the seeded order is looked up by its poNumber.
 * The added orders are removed from the store in finally.
 */
package app.tallatro.state

import android.os.Looper
import app.di2.ServiceLocator
import app.orders.OrderStatus2
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.ui.signInSeedPatient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Line
import server.ShopOrder
import start.Walk
import java.math.BigDecimal

/**
 * The order history maps the server's display status to the order's stage, and dates a delivery only once the
 * order has left: none while it is processed, the shipment's last update once delivered.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryStatusRuleTest {
    @Test
    fun theDisplayStatusGivesTheStageAndOnlyADeliveredOrderIsDatedByItsShipment() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val locator = app.generatedComponent() as ServiceLocator
        val store = server.Server.store
        val seed = store.shopOrders.first()
        // mapIndexed numbers the orders 60001 to 60003 and gives each its own creation day,
        // payment id and tracking number, so index 0 becomes the PROCESSING order 60001.
        val added = listOf("PROCESSING", "SHIPPED", "OUT_FOR_DELIVERY").mapIndexed { i, status ->
            ShopOrder(60001 + i, seed.patientId, seed.ecpId, listOf(Line("DR-10", "v-care", 1)), BigDecimal("5.99"), BigDecimal("1.00"), status, "paid",
                "2026-10-0${i + 1}T10:00:00Z", "pi_t$i", trackingNumber = "1ZT$i", events = seed.events)
        }
        store.shopOrders += added
        try {
            walk.open("TallatroMainActivity")
            walk.step("wait")
            signInSeedPatient(app)
            // The signed-in patient becomes the session's user as the stored user is observed.
            val signedIn = System.currentTimeMillis() + 20_000
            while (app.sessionStore.currentUser?.patient?.userIDToken == null && System.currentTimeMillis() < signedIn) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
            val vm = MainViewModel(app, locator.dispatcher, locator.accountManagementApi, locator.sessionStore, locator.ecpApi, locator.analytics, locator.storeCartApi)
            vm.onEvent(LoadOrderHistory)
            val until = System.currentTimeMillis() + 20_000
            // Four orders are awaited, the three added and the seeded one. The loop gives up after
            // 20 seconds, and the lookups below then fail on the missing orders.
            while (vm.screenState.value.orderList.size < 4 && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
            val orders = vm.screenState.value.orderList.associateBy { it.orderNumber }
            // PROCESSING becomes RECEIVED while the other two statuses keep their names, and the
            // seeded order, with its events, comes out DELIVERED.
            assertEquals(OrderStatus2.RECEIVED, orders["60001"]!!.orderState)
            assertEquals(OrderStatus2.SHIPPED, orders["60002"]!!.orderState)
            assertEquals(OrderStatus2.OUT_FOR_DELIVERY, orders["60003"]!!.orderState)
            assertEquals(OrderStatus2.DELIVERED, orders["${seed.poNumber}"]!!.orderState)
            assertNull(orders["60001"]!!.deliveryDate)
            assertNotNull(orders["${seed.poNumber}"]!!.deliveryDate)
        } finally {
            store.shopOrders -= added
        }
    }
}
