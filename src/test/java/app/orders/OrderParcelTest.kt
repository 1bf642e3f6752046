/*
 * Writes an Order2 to an Android Parcel and reads it back through its CREATOR, expecting an equal
 * order. This is checked once with the returnable items and thumbnail set and once with both null.
 * The roundTrip helper must rewind the parcel to position 0 between writing and reading, because
 * reading starts at the current data position, which writing left at the end. The parcel is
 * recycled once it has been read.
 */
package app.orders

import android.app.Application
import android.os.Parcel
import app.image.Thumbnail
import app.tallatro.state.ReturnItem
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderParcelTest {
    private fun order(returnable: ArrayList<ReturnItem>?, thumbnail: Thumbnail?) = Order2(
        "A100", "04/20/2025", null, OrderStatus2.SHIPPED, thumbnail,
        arrayListOf(OrderItem("Glasses", "1", "$120.00"), OrderItem("Case", "2", "$10.00")),
        "$130.00", "UPS", "1Z9", "1 Main St", arrayListOf("Shipped"), returnable,
        "a@b.c", "Ann", null, null, null, null, null
    )

    private fun roundTrip(order: Order2): Any {
        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Order2.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun orderReadsBackAsWrittenWithAndWithoutItsOptionalParts() {
        val full = order(arrayListOf(ReturnItem("Case", "S1", 1, 2, "V", BigDecimal("10.00"))), Thumbnail("V", "S1"))
        assertEquals(full, roundTrip(full))
        val bare = order(null, null)
        assertEquals(bare, roundTrip(bare))
    }
}
