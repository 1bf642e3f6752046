/*
 * Carries one order's details, line items, shipping data and return data so it can be written to a
 * Parcel and passed between Android components. writeToParcel writes the fields in a fixed order.
 * It puts a 0/1 int flag before each nullable parcelable and a count before each list, so any
 * reader must consume the fields in exactly the same sequence. Each OrderItem writes itself into
 * the same parcel. The return-related fields and the loadingState value are extras around the core
 * order data.
 */
package app.orders

import android.os.Parcel
import android.os.Parcelable

import app.account.model.ParcelCreator
import app.image.Thumbnail
import app.tallatro.state.ReturnItem
import com.velrevex.tallatro.model.api.ApiReply

data class Order2(
  val orderNumber: String,
  val orderDate: String,
  val deliveryDate: String?,
  val orderState: OrderStatus2,
  val thumbnail: Thumbnail?,
  val items: ArrayList<OrderItem>,

  val orderTotalPrice: String,

  val carrier: String,
  val trackingNumber: String?,
  val address: String?,
  val shippingUpdates: ArrayList<String>?,

  val returnableItems: ArrayList<ReturnItem>?,

  val email: String?,
  val name: String?,
  val addressWithoutName: String?,
  val barcodeBinary: String?,
  val encodedPdfLabel: String?,
  val barcodeString: String?,
  val returnEstimatedDeliveryDate: String?
) : Parcelable {
  /**
   * Declared in the body rather than the constructor, so equals, hashCode, toString and the parcel
   * all leave it out; each instance gets its own Loading.
   */
  val loadingState: ApiReply.Loading<Nothing?> = ApiReply.Loading()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(orderNumber)
    dest.writeString(orderDate)
    // writeString accepts null, so nullable strings need no presence flag, unlike thumbnail below.
    dest.writeString(deliveryDate)
    // Written by name, so it round-trips only if the reader maps back to the same constant names.
    dest.writeString(orderState.name)
    // A 1/0 int says whether thumbnail data follows; for example, a null thumbnail writes just 0.
    if (thumbnail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      thumbnail.writeToParcel(dest, flags)
    }

    // The count goes first so a reader knows how many OrderItem records follow; items is non-null,
    // so it needs no presence flag.
    dest.writeInt(items.size)
    items.forEach { it.writeToParcel(dest, flags) }

    dest.writeString(orderTotalPrice)
    dest.writeString(carrier)
    dest.writeString(trackingNumber)
    dest.writeString(address)
    // writeStringList handles a null list itself, so no presence flag precedes it.
    dest.writeStringList(shippingUpdates)
    // Flag, then size, then each item: an empty list writes 1 then 0, which a reader can tell
    // apart from null's single 0.
    if (returnableItems == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(returnableItems.size)
      returnableItems.forEach { it.writeToParcel(dest, flags) }
    }

    // The contact, label and barcode fields follow as nullable strings in this fixed order.
    dest.writeString(email)
    dest.writeString(name)
    dest.writeString(addressWithoutName)
    dest.writeString(barcodeBinary)
    dest.writeString(encodedPdfLabel)
    dest.writeString(barcodeString)
    dest.writeString(returnEstimatedDeliveryDate)
  }

  override fun toString(): String {
    return "Order(orderNumber=$orderNumber, orderDate=$orderDate, deliveryDate=$deliveryDate, " +
      "orderState=$orderState, thumbnail=$thumbnail, items=$items, orderTotalPrice=$orderTotalPrice, " +
      "carrier=$carrier, trackingNumber=$trackingNumber, address=$address, shippingUpdates=$shippingUpdates, " +
      "returnableItems=$returnableItems, email=$email, name=$name, addressWithoutName=$addressWithoutName, " +
      "barcodeBinary=$barcodeBinary, encodedPdfLabel=$encodedPdfLabel, barcodeString=$barcodeString, " +
      "returnEstimatedDeliveryDate=$returnEstimatedDeliveryDate)"
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(18)
  }
}
