/*
 * Rebuilds cache keys, orders and order items from a Parcel through one Parcelable.Creator. Its
 * type field picks the branch in both createFromParcel and newArray, and any other value throws
 * IllegalArgumentException.
 */
package app.account.model

import android.os.Parcel
import android.os.Parcelable
import app.cache.CacheKey
import app.image.Thumbnail
import app.orders.Order2
import app.orders.OrderItem
import app.orders.OrderStatus2
import app.tallatro.state.ReturnItem
import kotlinx.parcelize.parcelableCreator

/**
 * One creator for the types that name it in their CREATOR, chosen by [type]: 17 [CacheKey],
 * 18 [Order2], 19 [OrderItem]. Each branch reads the fields in the order its writeToParcel writes
 * them.
 */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

  /**
   * Every required string is read with !!, so a null where a value is required throws
   * NullPointerException.
   */
  override fun createFromParcel(parcel: Parcel): Any = when (type) {
    17 -> {
      val key = parcel.readString()!!
      val count = parcel.readInt()
      // A count of 2 reads four strings, key then value for each entry, into an insertion-ordered
      // map; a negative count makes the map constructor throw.
      val extras = LinkedHashMap<String, String>(count)
      repeat(count) { extras[parcel.readString()!!] = parcel.readString()!! }
      CacheKey(key, extras)
    }
    // A nullable parcelable is preceded by an int flag, where 0 means null and nothing more is
    // read; each list is a count followed by that many entries.
    18 -> Order2(
      orderNumber = parcel.readString()!!,
      orderDate = parcel.readString()!!,
      deliveryDate = parcel.readString(),
      orderState = OrderStatus2.valueOf(parcel.readString()!!),
      thumbnail = if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null,
      items = ArrayList<OrderItem>().also { list -> repeat(parcel.readInt()) { list.add(readOrderItem(parcel)) } },
      orderTotalPrice = parcel.readString()!!,
      carrier = parcel.readString()!!,
      trackingNumber = parcel.readString(),
      address = parcel.readString(),
      shippingUpdates = parcel.createStringArrayList(),
      returnableItems = if (parcel.readInt() != 0) {
        // The creator is looked up once, before the loop.
        val creator = parcelableCreator<ReturnItem>()
        ArrayList<ReturnItem>().also { list -> repeat(parcel.readInt()) { list.add(creator.createFromParcel(parcel)) } }
      } else null,
      email = parcel.readString(),
      name = parcel.readString(),
      addressWithoutName = parcel.readString(),
      barcodeBinary = parcel.readString(),
      encodedPdfLabel = parcel.readString(),
      barcodeString = parcel.readString(),
      returnEstimatedDeliveryDate = parcel.readString()
    )
    19 -> readOrderItem(parcel)
    else -> throw IllegalArgumentException("No parcel type $type")
  }

  /**
   * Type 19 and each item of an order share this reader.
   */
  private fun readOrderItem(parcel: Parcel) =
    OrderItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

  override fun newArray(size: Int): Array<Any?> = when (type) {
    17 -> arrayOfNulls<CacheKey>(size)
    18 -> arrayOfNulls<Order2>(size)
    19 -> arrayOfNulls<OrderItem>(size)
    else -> throw IllegalArgumentException("No parcel type $type")
  } as Array<Any?>
}
