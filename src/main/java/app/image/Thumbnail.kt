/*
 * Identifies a product thumbnail by vendor and SKU, and implements Parcelable by hand.
 */
package app.image

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(val vendorId: String, val sku: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vendorId)
        dest.writeString(sku)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Thumbnail> {
            // Reads the values in the order writeToParcel wrote them, vendorId then sku; a null
            // string throws NullPointerException.
            override fun createFromParcel(source: Parcel) = Thumbnail(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Thumbnail>(size)
        }
    }
}
