package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A postal address as the address form hands it on; any part may be missing.
 */
data class AddressDetails(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(postalCode)
        dest.writeString(state)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressDetails> {
            // Reads follow write order: city, country, line1, line2, postalCode, state.
            override fun createFromParcel(source: Parcel) = AddressDetails(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<AddressDetails>(size)
        }
    }
}
