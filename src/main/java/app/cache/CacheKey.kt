package app.cache

import android.os.Parcel
import android.os.Parcelable

import app.account.model.ParcelCreator

data class CacheKey(
  val key: String,
  val extras: Map<String, String>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order is the format: key, extras count, then each key and value; reading must follow
   * the same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    // Size first, then each entry as a key/value string pair
    parcel.writeInt(extras.size)
    for ((entryKey, entryValue) in extras) {
      parcel.writeString(entryKey)
      parcel.writeString(entryValue)
    }
  }

  override fun toString(): String {
    return "Key(key=$key, extras=$extras)"
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(17)
  }

  /**
   * Key with no extras; equals CacheKey(key, emptyMap()).
   */
  constructor(key: String) : this(key, extras = mapOf())
}
