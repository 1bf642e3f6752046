/*
 * Renders OrderSummary on its own, for a fixed successful cart reply and a totals reply chosen per
 * test, then inspects the rendered tree as text. A successful totals reply shows dollar amounts,
 * adds a discount row only when a discount is given, and shows zero for absent shipping and taxes.
 * An error reply shows the total placeholder but no subtotal, no pay button and not the error
 * message.
 */
package app.cart.ui

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals
import java.math.BigDecimal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Checkout's order summary (the first commit's `OrderSummary`) draws the totals it is given, and pays only on a totals reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSummaryRulesTest {
    private val cart = ApiReply.OnSuccessNext(Cart(User("jane.doe@example.com", "", "Jane", "pat-1001", "ecp-2001", true, null)))

    /**
     * Composes, renders to text and disposes the host, so each call stands alone; the remaining
     * arguments are null or no-op lambdas.
     */
    private fun summary(totals: ApiReply<CartTotals?>): String {
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                OrderSummary(cart, totals, null, {}, {}, null)
            }
        }
        host.compose()
        return host.render().also { host.dispose() }
    }

    @Test
    fun aDiscountShowsItsRowAndMissingShippingAndTaxesReadZero() {
        val screen = summary(ApiReply.OnSuccessNext(CartTotals(1, BigDecimal("48.00"), discount = BigDecimal("4.80"), grandTotal = BigDecimal("43.20"))))
        // Collects every Text node's string in render order, so a label and its amount can be
        // checked as neighbours.
        val texts = Regex("Text \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()
        assertTrue(screen, texts.containsAll(listOf("Checkout subtotal", "\$48.00", "Checkout discount", "\$4.80", "\$43.20")))
        // windowed(2) pairs each text with the one after it, so shipping and taxes must each be
        // followed directly by $0.00.
        assertTrue(screen, texts.windowed(2).containsAll(listOf(listOf("Checkout shipping", "\$0.00"), listOf("Checkout taxes", "\$0.00"))))
        // Built with two further amounts but no discount argument, the summary must leave out the
        // discount row.
        val plain = summary(ApiReply.OnSuccessNext(CartTotals(1, BigDecimal("48.00"), BigDecimal("5.99"), BigDecimal("3.00"))))
        assertFalse(plain, plain.contains("Checkout discount"))
    }

    @Test
    fun aFailedTotalsReplyShowsPlaceholdersAndNoPayButton() {
        val screen = summary(ApiReply.Error(message = "estimate failed"))
        assertTrue(screen, screen.contains("Checkout total") && !screen.contains("Checkout subtotal"))
        assertFalse(screen, screen.contains("Checkout btn label") || screen.contains("estimate failed"))
    }
}
