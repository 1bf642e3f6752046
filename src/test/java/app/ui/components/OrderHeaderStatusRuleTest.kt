/*
 * Composes the order header component in a ComposeHost, with the application as LocalContext, and
 * asserts on its rendered text. Each status and date pair is composed in a fresh host, rendered
 * once and then disposed, so the cases do not affect each other.
 */
package app.ui.components

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.checkout.ui.SafetyToast
import app.orders.OrderStatus2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An order's header shows its status's date line only for a delivery or return status, and only with a date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHeaderStatusRuleTest {
    private fun header(status: OrderStatus2, date: String): String {
        // As the order details column calls it: no thumbnail, no details link.
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                // The same date goes to both date arguments, so whichever one the status uses
                // shows it.
                ComponentKit.SafetyToast("A-100", "Jan 2, 2026", status, null, date, date, null, currentComposer, 0, 72)
            }
        }
        host.compose()
        // The text is taken before dispose releases the composition.
        return host.render().also { host.dispose() }
    }

    @Test
    fun theDateLineNeedsADeliveryOrReturnStatusAndADate() {
        val shipped = header(OrderStatus2.SHIPPED, "Jan 9, 2026")
        assertTrue(shipped, shipped.contains("Order status shipped") && shipped.contains("Expected delivery") && shipped.contains("Jan 9, 2026"))
        val returned = header(OrderStatus2.ITEMS_RETURNED, "Jan 9, 2026")
        assertTrue(returned, returned.contains("Order status items returned") && returned.contains("Returns collected") && returned.contains("Jan 9, 2026"))
        val pending = header(OrderStatus2.PENDING, "Jan 9, 2026")
        // Pending is not a delivery or return status, so the date is left out even though it is
        // given.
        assertTrue(pending, pending.contains("Pending") && !pending.contains("Jan 9, 2026"))
        val delivered = header(OrderStatus2.DELIVERED, "")
        // With an empty date, the delivered line's own text is absent.
        assertTrue(delivered, delivered.contains("Order status delivered") && !delivered.contains("\"Delivered\""))
    }
}
