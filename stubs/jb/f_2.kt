// Stands in for the bank account collection's result under its minified name jb.f_2, carried back in the finishing intent.
package jb

import android.os.Parcel
import android.os.Parcelable

class f_2(@JvmField val a: Any?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a?.toString())
    }
}
