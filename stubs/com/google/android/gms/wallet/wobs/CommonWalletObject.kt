// Stand-in for Play services' CommonWalletObject (play-services-wallet): the shared fields of a
// wallet pass, in the order of their parcel field ids 2..20.
package com.google.android.gms.wallet.wobs

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels its fields bare, in constructor order, unlike Play services' CommonWalletObject, which
 * writes a field-tagged safe parcel, so neither can read the other's parcels.
 */
class CommonWalletObject(
    @JvmField val id: String?,
    @JvmField val classId: String?,
    @JvmField val issuerName: String?,
    @JvmField val title: String?,
    @JvmField val barcodeAlternateText: String?,
    @JvmField val barcodeType: String?,
    @JvmField val barcodeValue: String?,
    @JvmField val barcodeLabel: String?,
    @JvmField val state: Int,
    @JvmField val messages: ArrayList<*>,
    @JvmField val validTimeInterval: Any?,
    @JvmField val locations: ArrayList<*>,
    @JvmField val infoModuleDataHexFontColor: String?,
    @JvmField val infoModuleDataHexBackgroundColor: String?,
    @JvmField val infoModuleDataLabelValueRows: ArrayList<*>,
    @JvmField val infoModuleDataShowLastUpdateTime: Boolean,
    @JvmField val imageModuleDataMainImageUris: ArrayList<*>,
    @JvmField val textModulesData: ArrayList<*>,
    @JvmField val linksModuleDataUris: ArrayList<*>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, classId, issuerName, title, barcodeAlternateText, barcodeType, barcodeValue, barcodeLabel)
            .forEach { dest.writeString(it) }
        dest.writeInt(state)
        dest.writeList(messages)
        dest.writeValue(validTimeInterval)
        dest.writeList(locations)
        dest.writeString(infoModuleDataHexFontColor)
        dest.writeString(infoModuleDataHexBackgroundColor)
        dest.writeList(infoModuleDataLabelValueRows)
        dest.writeInt(if (infoModuleDataShowLastUpdateTime) 1 else 0)
        dest.writeList(imageModuleDataMainImageUris)
        dest.writeList(textModulesData)
        dest.writeList(linksModuleDataUris)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonWalletObject> {
            override fun createFromParcel(source: Parcel): CommonWalletObject {
                val loader = CommonWalletObject::class.java.classLoader
                @Suppress("DEPRECATION")
                fun list(): ArrayList<*> = source.readArrayList(loader) ?: ArrayList<Any?>()
                @Suppress("DEPRECATION")
                return CommonWalletObject(
                    source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readInt(), list(), source.readValue(loader), list(), source.readString(),
                    source.readString(), list(), source.readInt() == 1, list(), list(), list(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CommonWalletObject>(size)
        }
    }
}
