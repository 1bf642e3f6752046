/*
 * Holds one order line's name, quantity and total price, all as strings, and writes them to the
 * parcel in that order; Order2 writes each of its items through writeToParcel.
 */
package app.orders

import android.os.Parcel
import android.os.Parcelable

import app.account.model.ParcelCreator

data class OrderItem(val name: String, val quantity: String, val totalPrice: String) :
  Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(quantity)
    dest.writeString(totalPrice)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(19)
  }
}
