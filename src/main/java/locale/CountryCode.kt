/*
 * Wraps a country code in a value type that can be serialized and passed in Android parcels, with
 * a case-normalizing factory and shared constants.
 */
package locale

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CountryCode(
        // Alpha-2 country code. Example: CA, US, GB...
    val value: String
)
    : Parcelable {

    companion object {
        fun fromString(value: String): CountryCode {
            // Uppercases the input, so fromString("gb") equals GB, while the constructor keeps the
            // case as given.
            return CountryCode(value.uppercase())
        }

        val US = CountryCode("US")
        val CA = CountryCode("CA")
        val GB = CountryCode("GB")

    }
}
