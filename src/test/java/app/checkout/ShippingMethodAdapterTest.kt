/*
 * Binds each of two shipping methods to a fresh holder and reads its price text, then selects rows
 * while recording the selection callback and the change notifications. A zero price shows the free
 * string, and 1299 minor units of USD shows as $12.99. Selecting the first row calls back nothing,
 * selecting the second calls back once, and after both selections the recorded changes are 0 then
 * 1.
 */
package app.checkout

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velrevex.tallatro.R
import java.util.Currency
import model.ShippingMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShippingMethodAdapterTest {
    private val usd = Currency.getInstance("USD")
    private val methods = listOf(
        ShippingMethod("Standard", "5-7 days", 0, usd),
        ShippingMethod("Express", "2 days", 1299, usd),
    )

    @Test
    fun rowsShowPriceInMinorUnitsOrFreeAndSelectingCallsBackOnlyOnChange() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ShippingMethodAdapter()
        adapter.methods = methods
        val chosen = mutableListOf<ShippingMethod>()
        adapter.onMethodSelected = { chosen.add(it) }
        val changed = mutableListOf<Int>()
        // Records each position the adapter reports as changed.
        adapter.observable.registerObserver { changed.add(it) }

        val prices = methods.indices.map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(context))
            adapter.bindViewHolder(holder, position)
            (holder as ShippingMethodViewHolder).shippingMethodView.findViewById<TextView>(R.id.price).text.toString()
        }
        assertEquals(listOf(context.getString(R.string.stripe_price_free), "$12.99"), prices)

        // Index 0 is expected to be the selection already, so no callback fires.
        adapter.selectIndex(0)
        assertEquals(emptyList<ShippingMethod>(), chosen)
        adapter.selectIndex(1)
        assertEquals(listOf(methods[1]), chosen)
        assertEquals(listOf(0, 1), changed)
        assertEquals(1, adapter.selectedIndex)
    }
}
