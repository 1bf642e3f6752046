/*
 * Composes chosen sections of an order's details in a headless composition and checks which texts
 * they draw. The order helper builds an order in which only the tracking number and the address
 * vary. The texts helper composes one OrderDetailsSection per requested kind inside a host that
 * supplies the application as LocalContext. It then renders the host, takes every quoted Text
 * label from the render output in drawing order, and disposes the host before returning.
 */
package app.checkout.ui

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.orders.Order
import app.orders.OrderItem
import app.orders.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An order's delivery and shipping sections show the tracking number and the address only when the order has them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsSectionTest {
    private fun order(tracking: String?, address: String?) = Order("50001", "04/20/2025", null, OrderStatus.Ordered, null,
        listOf(OrderItem("Reader +1.50", "1", "24.00")), "24.00", "UPS", tracking, address, null, null, null, null, null)

    /** The texts that sections [kinds] of the order's details draw. */
    private fun texts(order: Order, vararg kinds: Int): List<String> {
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                for (kind in kinds) OrderDetailsSection(order, kind).invoke(null, currentComposer, 0)
            }
        }
        host.compose()
        return Regex("Text \"([^\"]*)\"").findAll(host.render()).map { it.groupValues[1] }.toList().also { host.dispose() }
    }

    @Test
    fun trackingAndShipsToRowsOnlyForAnOrderThatHasThem() {
        assertEquals(listOf("Order details carrier", "UPS", "Order details tracking", "1Z999", "Order details ships to", "1 Main St"),
            texts(order("1Z999", "1 Main St"), 1, 2))
        // With both values null, the tracking and ships-to labels and their values are gone, and
        // only the carrier pair is left.
        assertEquals(listOf("Order details carrier", "UPS"), texts(order(null, null), 1, 2))
    }
}
