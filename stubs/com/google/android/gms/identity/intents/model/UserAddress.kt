// Stand-in for Play services' UserAddress: a postal address the wallet hands back.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import android.os.Parcelable

class UserAddress(
    @JvmField var name: String? = null,
    @JvmField var address1: String? = null,
    @JvmField var address2: String? = null,
    @JvmField var locality: String? = null,
    @JvmField var administrativeArea: String? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var postalCode: String? = null,
    @JvmField var phoneNumber: String? = null,
    @JvmField var emailAddress: String? = null,
) : Parcelable {
    private fun fields() = arrayOf(name, address1, address2, locality, administrativeArea, countryCode, postalCode, phoneNumber, emailAddress)

    override fun describeContents() = 0

    /**
     * Writes the nine fields as plain strings in order, with no SafeParcel header or field ids as
     * Play services' UserAddress writes, so only this CREATOR's reads match the layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        fields().forEach { dest.writeString(it) }
    }

    override fun toString() = "UserAddress(${fields().filterNotNull().joinToString(", ")})"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAddress> {
            override fun createFromParcel(source: Parcel) = UserAddress(
                source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<UserAddress>(size)
        }
    }
}
