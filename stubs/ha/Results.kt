// Stands in for the Google Pay launchers' results under their minified names (ha): the payment result (p_2) and the
// payment method result (M_2), carried back in the finishing intent.
package ha

import android.os.Parcel
import android.os.Parcelable

open class p_2(@JvmField val status: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(status)
}

open class M_2(@JvmField val status: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(status)
}
