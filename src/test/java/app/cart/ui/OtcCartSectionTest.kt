/*
 * Composes OtcCartSection with one cart item and one catalogue product that share the SKU
 * OTC-DROPS. It clicks the card's delete button and checks that the delete callback received the
 * product object, not the cart item. The callback takes Any?, so the recorded list is compared
 * against the product itself.
 */
package app.cart.ui

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.velrevex.tallatro.model.network.model.AnnualDiscount
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.Price
import com.velrevex.tallatro.model.v2.store.CartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cart's over-the-counter card shows its item and hands its product to delete, as the removal dialog reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtcCartSectionTest {
    @Test
    fun deleteHandsTheCardsProductOn() {
        // The product carries the same SKU as the cart item below; the remaining arguments fill
        // its constructor.
        val product = OtcProduct("EyeCare Supply", "OptiLab", true, true, Price("USD", 1250), "OptiLab", "OTC-DROPS", emptyList(),
            "10 ml bottle", 1, AnnualDiscount(10.0, "PERCENT", true), "OTC", "CARE", "10 ml bottle", 1, 6, "", "012345000010",
            "10 ml bottle", "OTC")
        val item = CartItem(vendorId = "velrevex_tallatro_otc", sku = "OTC-DROPS", quantity = 2, displayName = "Lens drops")
        val deleted = mutableListOf<Any?>()
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                OtcCartSection(arrayListOf(item), listOf(product), { it: Any? -> deleted += it }, currentComposer as X.m_2, 0)
            }
        }
        host.compose()
        // The click must succeed; if it fails, the rendered tree is printed as the failure
        // message.
        assertTrue(host.render(), host.click("Cart btn label delete"))
        // Exactly one call, carrying this product instance.
        assertEquals(listOf<Any?>(product), deleted)
        host.dispose()
    }
}
